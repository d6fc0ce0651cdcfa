/*
 * Connects the counter screen's views to TasbehActivity. It stores count_value in the activity's
 * field and attaches three debounced click handlers. Plus-one parses the shown text and writes
 * back that number plus one. Reset shows "0" and saves "0". Save stores the current text and then
 * finishes the activity.
 */
package com.galsaro.azkar.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ads.PrefsHelper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsaro.azkar.R;

public class TasbehActivity_ViewBinding implements Unbinder {
  public TasbehActivity_ViewBinding(final TasbehActivity target, View source) {
    // A required lookup fails with the quoted description when the layout lacks the id, instead of
    // leaving the field null.
    target.countValue = Utils.findRequiredViewAsType(source, R.id.count_value, "field 'countValue'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.plus_one_button, "method 'plusOneClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The count exists only as view text, so each tap parses it: "41" becomes 42 and is shown
        // as "42".
        target.countValue.setText("" + (Integer.parseInt(target.countValue.getText().toString()) + 1));
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'resetButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.countValue.setText("0");
        PrefsHelper.instance.saveCounter("0");
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        PrefsHelper.instance.saveCounter(target.countValue.getText().toString());
        // The value is saved before finish(), so it is stored before the activity closes.
        target.finish();
      }
    });
  }

  /**
   * Nothing is released here; the activity's field keeps its bound view.
   */
  @Override
  public void unbind() {
  }
}
