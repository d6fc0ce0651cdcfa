/*
 * Binds HijriActivity's views and routes the convert button through DebouncedClickListener to
 * convertDateClicked, the same method onCreate calls directly.
 */
package com.galsaro.azkar.activities;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import debounce.DebouncedClickListener;

import com.galsaro.azkar.R;

public class HijriActivity_ViewBinding implements Unbinder {

  public HijriActivity_ViewBinding(final HijriActivity target, View source) {
    View view;
    target.fbAdViewLayout = Utils.findRequiredViewAsType(source, R.id.fb_ad_view_layout, "field 'fbAdViewLayout'", LinearLayout.class);
    target.hijriDateTextView = Utils.findRequiredViewAsType(source, R.id.hijri_date_text_view, "field 'hijriDateTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.hijriLayout = Utils.findRequiredViewAsType(source, R.id.hijri_layout, "field 'hijriLayout'", LinearLayout.class);
    // The picker must be bound before onCreate calls convertDateClicked, which reads its day,
    // month and year.
    target.simpleDatePicker = Utils.findRequiredViewAsType(source, R.id.simple_date_picker, "field 'simpleDatePicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.convert_button, "field 'convertButton' and method 'convertDateClicked'");
    // Only checks the button's type; the view itself is not kept.
    Utils.castView(view, R.id.convert_button, "field 'convertButton'", Button.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View p0) {
        target.convertDateClicked();
      }
    });
    // convertDateClicked needs txt as well; even though it is bound last, the whole constructor
    // finishes inside ButterKnife.bind, before onCreate's first call.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
