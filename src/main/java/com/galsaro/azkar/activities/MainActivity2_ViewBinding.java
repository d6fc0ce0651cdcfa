package com.galsaro.azkar.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import debounce.DebouncedClickListener;
import debounce.ViewBindings;

import com.galsaro.azkar.R;

public class MainActivity2_ViewBinding implements Unbinder {
  public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
    target.douaaLayout = ViewBindings.findRequiredViewAsType(source, R.id.douaa_layout, "field 'douaaLayout'", CardView.class);
    target.douaaTitleTextView = ViewBindings.findRequiredViewAsType(source, R.id.douaa_title_text_view, "field 'douaaTitleTextView'", TextView.class);
    target.douaaContentTextView = ViewBindings.findRequiredViewAsType(source, R.id.douaa_content_text_view, "field 'douaaContentTextView'", TextView.class);
    target.fbAdViewLayout = ViewBindings.findRequiredViewAsType(source, R.id.fb_ad_view_layout, "field 'fbAdViewLayout'", LinearLayout.class);
    target.fbAdViewLayout1 = ViewBindings.findRequiredViewAsType(source, R.id.fb_ad_view_layout1, "field 'fbAdViewLayout1'", LinearLayout.class);
    View view;
    view = ViewBindings.findRequiredView(source, R.id.miladi_to_hijri_button, "field 'miladiToHijriButton' and method 'hijriButtonClLicked'");
    // The cast result is discarded. The view is only checked against CardView, and no field is
    // assigned.
    ViewBindings.castView(view, R.id.miladi_to_hijri_button, "field 'miladiToHijriButton'", CardView.class);
    // Each click handler goes through DebouncedClickListener, which calls the activity method from
    // onSafeClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.hijriButtonClLicked();
      }
    });
    view = ViewBindings.findRequiredView(source, R.id.azkar_button, "field 'azkarButton' and method 'azkarButtonClLicked'");
    ViewBindings.castView(view, R.id.azkar_button, "field 'azkarButton'", CardView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.azkarButtonClLicked();
      }
    });
    view = ViewBindings.findRequiredView(source, R.id.prayer_time_button, "field 'prayerTimeButton' and method 'prayerTimeButtonClicked'");
    ViewBindings.castView(view, R.id.prayer_time_button, "field 'prayerTimeButton'", CardView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.prayerTimeButtonClicked();
      }
    });
    view = ViewBindings.findRequiredView(source, R.id.names_button, "field 'namesButton' and method 'namesButtonClicked'");
    ViewBindings.castView(view, R.id.names_button, "field 'namesButton'", CardView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.namesButtonClicked();
      }
    });
    target.dayTextView = ViewBindings.findRequiredViewAsType(source, R.id.day_text_view, "field 'dayTextView'", TextView.class);
    target.hijriDateTextView = ViewBindings.findRequiredViewAsType(source, R.id.hijri_date_text_view, "field 'hijriDateTextView'", TextView.class);
    target.dateTextView = ViewBindings.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    // These three buttons have no field in the activity, only a click method, so no cast is done.
    view = ViewBindings.findRequiredView(source, R.id.tasbeh_button, "method 'tasbehButtonClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.tasbehButtonClicked();
      }
    });
    view = ViewBindings.findRequiredView(source, R.id.compass_button, "method 'compassButtonClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.compassButtonClicked();
      }
    });
    view = ViewBindings.findRequiredView(source, R.id.douaa_button, "method 'douaaButtonClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        target.douaaButtonClicked();
      }
    });
  }

  /**
   * Nothing is released, so the target's fields and the click listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
