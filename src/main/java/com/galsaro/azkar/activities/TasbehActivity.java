/*
 * Shows a tap counter whose value lives only as text in the count_value view. onCreate fills it
 * from the "value" entry of the "Counter" preferences, and leaving with back hands the current
 * text to PrefsHelper.saveCounter.
 */
package com.galsaro.azkar.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.PrefsHelper;
import app.ui.BaseNavActivity;

import com.galsaro.azkar.R;

public class TasbehActivity extends BaseNavActivity {

    @BindView(R.id.count_value)
    public TextView countValue;

    @Override
    public void onBackPressed() {
        // Saving comes before super.onBackPressed(), while the view still shows the value the user
        // sees.
        PrefsHelper.instance.saveCounter(countValue.getText().toString());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeh);
        ButterKnife.bind(this);
        setToolbarTitle(getResources().getString(R.string.counter));
        // restore the stored counter, "0" when nothing has been saved yet
        SharedPreferences preferences = PrefsHelper.context.getSharedPreferences("Counter", 0);
        countValue.setText(preferences.contains("value") ? preferences.getString("value", "0") : "0");
    }
}
