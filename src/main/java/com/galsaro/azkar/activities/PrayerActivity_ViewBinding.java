/*
 * Fills PrayerActivity's view fields from a root view and wires its click handlers.
 * ButterKnife.bind in onCreate constructs it. Each lookup throws if the id is missing or the view
 * has another type. Back-to-today, previous and next change dayOffset and call updatePrayerTimes.
 * Set-city either asks for fine location with request code 10, calls requestLocation(false) when
 * permission is held and GPS is on, or shows a yes/no dialog.
 */
package com.galsaro.azkar.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsaro.azkar.R;

import app.ui.DismissDialogListener;
import app.ui.PrayerDismissListener;

/**
 * unbind is empty and nulls nothing, so the activity's fields keep their views after unbinding.
 */
public class PrayerActivity_ViewBinding implements Unbinder {
    /**
     * view is the root searched for every id. The listeners created here keep a reference to
     * prayerActivity for as long as its views hold them.
     */
    public PrayerActivity_ViewBinding(PrayerActivity prayerActivity, View view) {
        // The quoted text names the field in the exception message thrown when the view is absent
        // or of another type.
        prayerActivity.fbAdViewLayout1 = Utils.findRequiredViewAsType(view, R.id.fb_ad_view_layout1, "field 'fbAdViewLayout1'", LinearLayout.class);
        prayerActivity.fbAdViewLayout2 = Utils.findRequiredViewAsType(view, R.id.fb_ad_view_layout2, "field 'fbAdViewLayout2'", LinearLayout.class);
        prayerActivity.fajrTimeValue = Utils.findRequiredViewAsType(view, R.id.fajr_time_value, "field 'fajrTimeValue'", TextView.class);
        prayerActivity.sunriseTimeValue = Utils.findRequiredViewAsType(view, R.id.sunrise_time_value, "field 'sunriseTimeValue'", TextView.class);
        prayerActivity.zoherTimeValue = Utils.findRequiredViewAsType(view, R.id.zoher_time_value, "field 'zoherTimeValue'", TextView.class);
        prayerActivity.asrTimeValue = Utils.findRequiredViewAsType(view, R.id.asr_time_value, "field 'asrTimeValue'", TextView.class);
        prayerActivity.margibTimeValue = Utils.findRequiredViewAsType(view, R.id.margib_time_value, "field 'margibTimeValue'", TextView.class);
        prayerActivity.ishaTimeValue = Utils.findRequiredViewAsType(view, R.id.isha_time_value, "field 'ishaTimeValue'", TextView.class);
        prayerActivity.dayTextView = Utils.findRequiredViewAsType(view, R.id.day_text_view, "field 'dayTextView'", TextView.class);
        prayerActivity.dateTextView = Utils.findRequiredViewAsType(view, R.id.date_text_view, "field 'dateTextView'", TextView.class);
        prayerActivity.hijriDateTextView = Utils.findRequiredViewAsType(view, R.id.hijri_date_text_view, "field 'hijriDateTextView'", TextView.class);
        prayerActivity.timerPrayerNameTextView = Utils.findRequiredViewAsType(view, R.id.timer_prayer_name_text_view, "field 'timerPrayerNameTextView'", TextView.class);
        prayerActivity.timerTextView = Utils.findRequiredViewAsType(view, R.id.timer_text_view, "field 'timerTextView'", TextView.class);

        View backToTodayView = Utils.findRequiredView(view,
                R.id.back_to_today_button, "field 'backToTodayButton' and method 'backToTodayButtonClicked'");
        // castView confirms the view found above is a Button before it is stored in the field.
        Button backToTodayButton = Utils.castView(backToTodayView,
                R.id.back_to_today_button, "field 'backToTodayButton'",
                Button.class);

        prayerActivity.backToTodayButton = backToTodayButton;
        // ButterKnife's debouncing ignores clicks that arrive before its reset is posted on the
        // main thread, so a double tap changes the day only once.
        backToTodayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // After returning to 0, updatePrayerTimes disables this button again.
                prayerActivity.dayOffset = 0;
                prayerActivity.updatePrayerTimes();

            }
        });

        View prevView = Utils.findRequiredView(view,
                R.id.prev_button, "field 'prevCalendar' and method 'prevButtonClicked'");
        CardView prevButton = Utils.castView(prevView,
                R.id.prev_button, "field 'prevCalendar'",
                CardView.class);
        prevView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // There is no lower limit: three taps give -3, and the dates and times follow.
                prayerActivity.dayOffset--;
                prayerActivity.updatePrayerTimes();

            }
        });

        View nextView = Utils.findRequiredView(view,
                R.id.next_button, "field 'nextButton' and method 'nextButtonClicked'");
        CardView nextButton = Utils.castView(nextView,
                R.id.next_button, "field 'nextButton'",
                CardView.class);
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // There is no upper limit either. The countdown still measures from referenceTime,
                // so days ahead show gaps longer than a day, reduced to hours within a day.
                prayerActivity.dayOffset++;
                prayerActivity.updatePrayerTimes();
            }
        });

        // Bound after the listeners are attached. That is fine, because no click can be handled
        // until this constructor has returned.
        prayerActivity.layout1 = Utils.findRequiredViewAsType(view, R.id.layout1, "field 'layout1'", LinearLayout.class);
        prayerActivity.layout2 = Utils.findRequiredViewAsType(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
        prayerActivity.layout3 = Utils.findRequiredViewAsType(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
        prayerActivity.layout4 = Utils.findRequiredViewAsType(view, R.id.layout4, "field 'layout4'", LinearLayout.class);
        prayerActivity.layout5 = Utils.findRequiredViewAsType(view, R.id.layout5, "field 'layout5'", LinearLayout.class);
        prayerActivity.settingsLayout = Utils.findRequiredViewAsType(view, R.id.settings_layout, "field 'settingsLayout'", LinearLayout.class);
        Utils.findRequiredView(view, R.id.set_city_button, "method 'setCityButtonClicked'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Checked on every click, since the user can revoke the permission while
                        // the screen is open.
                        if (ContextCompat.checkSelfPermission(prayerActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            // The result arrives in PrayerActivity.onRequestPermissionsResult
                            // under LOCATION_REQUEST_CODE.
                            ActivityCompat.requestPermissions(prayerActivity,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    10);
                        } else {
                            LocationManager lm = (LocationManager) prayerActivity.getSystemService(Context.LOCATION_SERVICE);

                            // As in requestLocation, networkEnabled holds the GPS provider's
                            // state.
                            boolean networkEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            if (networkEnabled) {
                                prayerActivity.requestLocation(false);
                            } else {
                                Dialog dialog = new Dialog(prayerActivity);
                                dialog.setContentView(R.layout.custom_simple_layout);
                                TextView cancel = dialog.findViewById(R.id.cancle_text_view);
                                TextView settingText = dialog.findViewById(R.id.settings_text_view);
                                LinearLayout yesOrNoLayout = dialog.findViewById(R.id.yes_or_no_layout);
                                LinearLayout mainLayout = dialog.findViewById(R.id.main_layout);


                                yesOrNoLayout.setVisibility(View.VISIBLE);
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height
                                // sized to the content.
                                dialog.getWindow().setLayout(-1, -2);
                                if (!dialog.isShowing()) dialog.show();
                                // Each button closes through its own listener class, which is
                                // given the activity and this dialog.
                                cancel.setOnClickListener(new DismissDialogListener(prayerActivity, dialog));
                                settingText.setOnClickListener(new PrayerDismissListener(prayerActivity, dialog));
                            }
                        }
                    }
                });
    }



    public void unbind() {
    }
}
