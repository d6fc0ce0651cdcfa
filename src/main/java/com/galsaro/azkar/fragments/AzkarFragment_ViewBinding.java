/*
 * Fills the three card-layout fields of AzkarFragment by id from the given root view, as plain
 * View references. unbind leaves them in place.
 */
package com.galsaro.azkar.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsaro.azkar.R;

public class AzkarFragment_ViewBinding implements Unbinder {
  public AzkarFragment_ViewBinding(AzkarFragment target, View source) {
    // Each lookup fails with the quoted field description when the id is absent from the layout.
    target.azkarSabahLayout = Utils.findRequiredView(source, R.id.azkar_sabah_layout, "field 'azkarSabahLayout'");
    target.azkarMassaLayout = Utils.findRequiredView(source, R.id.azkar_massa_layout, "field 'azkarMassaLayout'");
    target.azkarPostPrayerLayout = Utils.findRequiredView(source, R.id.azkar_post_prayer_layout, "field 'azkarPostPrayerLayout'");
  }

  @Override
  public void unbind() {
  }
}
