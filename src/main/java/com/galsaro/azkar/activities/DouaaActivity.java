/*
 * Shows the douaa screen through data binding. It passes itself to the layout as the activity
 * variable and loads a bottom banner into the binding's ad container.
 */
package com.galsaro.azkar.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.galsaro.azkar.R;

import azkar.ui.databinding.DouaaActivityBinding;
import app.ui.BaseNavActivity;

public class DouaaActivity extends BaseNavActivity {

    public DouaaActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.best_of_douaa));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_douaa);
        binding.setActivity(this);

        loadBottomBanner(binding.fbAdViewLayout1);

    }

}
