/*
 * Binds MainActivity2's fields to views under the given root and attaches click listeners to seven
 * buttons that call its handler methods. Each lookup is a required one, so a missing id or wrong
 * view type throws before the activity uses any field. Clicks reach the activity only through
 * DebouncedClickListener.onSafeClick. unbind releases nothing, so fields and listeners stay
 * attached for the life of the views.
 */
package com.galsaro.azkar.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import debounce.DebouncedClickListener;

import com.galsaro.azkar.R;

public class MainActivity2_ViewBinding implements Unbinder {
  /**
   * All lookups and listeners are set up eagerly in the constructor. The quoted descriptions are
   * used only to name the field or method in the error thrown for a missing view.
   */
  public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
    target.douaaLayout = Utils.findRequiredViewAsType(source, R.id.douaa_layout, "field 'douaaLayout'", CardView.class);
    target.douaaTitleTextView = Utils.findRequiredViewAsType(source, R.id.douaa_title_text_view, "field 'douaaTitleTextView'", TextView.class);
    target.douaaContentTextView = Utils.findRequiredViewAsType(source, R.id.douaa_content_text_view, "field 'douaaContentTextView'", TextView.class);
    target.fbAdViewLayout = Utils.findRequiredViewAsType(source, R.id.fb_ad_view_layout, "field 'fbAdViewLayout'", LinearLayout.class);
    target.fbAdViewLayout1 = Utils.findRequiredViewAsType(source, R.id.fb_ad_view_layout1, "field 'fbAdViewLayout1'", LinearLayout.class);
    View view;
    // The castView result is discarded, so it only checks that the button is a CardView. The
    // listener is attached to the untyped view.
    view = Utils.findRequiredView(source, R.id.miladi_to_hijri_button, "field 'miladiToHijriButton' and method 'hijriButtonClLicked'");
    Utils.castView(view, R.id.miladi_to_hijri_button, "field 'miladiToHijriButton'", CardView.class);
    // Each button gets its own listener instance, so any state DebouncedClickListener keeps is per
    // button.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.hijriButtonClLicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.azkar_button, "field 'azkarButton' and method 'azkarButtonClLicked'");
    Utils.castView(view, R.id.azkar_button, "field 'azkarButton'", CardView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.azkarButtonClLicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.prayer_time_button, "field 'prayerTimeButton' and method 'prayerTimeButtonClicked'");
    Utils.castView(view, R.id.prayer_time_button, "field 'prayerTimeButton'", CardView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.prayerTimeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.names_button, "field 'namesButton' and method 'namesButtonClicked'");
    Utils.castView(view, R.id.names_button, "field 'namesButton'", CardView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.namesButtonClicked();
      }
    });
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_text_view, "field 'dayTextView'", TextView.class);
    target.hijriDateTextView = Utils.findRequiredViewAsType(source, R.id.hijri_date_text_view, "field 'hijriDateTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    // These three buttons have no field, so there is no type check and any View with the id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.tasbeh_button, "method 'tasbehButtonClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.tasbehButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.compass_button, "method 'compassButtonClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.compassButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.douaa_button, "method 'douaaButtonClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.douaaButtonClicked();
      }
    });
  }

  /**
   * Empty, so target fields keep their view references and the listeners stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
