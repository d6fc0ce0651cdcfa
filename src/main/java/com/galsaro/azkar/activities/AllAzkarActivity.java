/*
 * Screen listing the azkar groups, whose click targets are wired by AllAzkarActivity_ViewBinding.
 * onCreate shows a progress indicator, then starts fetching the "Zekr" text with a callback that
 * holds this activity.
 */
package com.galsaro.azkar.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsaro.azkar.R;

import app.ui.AzkarLoadCallback;
import app.ui.BaseNavActivity;
import app.utils.ArabicText;
import modules.azkar.app.viewmodels.AzkarViewModel;

public class AllAzkarActivity extends BaseNavActivity {

    public AzkarViewModel viewModel;

    @BindView(R.id.fb_ad_view_layout) public LinearLayout fbAdViewLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_azkar);

        // Binding must follow setContentView, because the view lookups run against the inflated
        // layout.
        ButterKnife.bind(this);

        setToolbarTitle(getResources().getString(R.string.azkar));

        viewModel = new ViewModelProvider(this).get(AzkarViewModel.class);
        showProgress();
        ArabicText.fetch("Zekr", new AzkarLoadCallback(this));

    }

}
