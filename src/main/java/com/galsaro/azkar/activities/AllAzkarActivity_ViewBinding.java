/*
 * Wires AllAzkarActivity to its layout. It stores the ad container and makes each of three group
 * rows open AzkarActivity with its own "category" extra: 1, 2 or 3. Every click passes through
 * DebouncedClickListener, so a second tap that arrives before the shared flag is reset is dropped.
 */
package com.galsaro.azkar.activities;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import debounce.DebouncedClickListener;

import com.galsaro.azkar.R;

public class AllAzkarActivity_ViewBinding implements Unbinder {

  public AllAzkarActivity_ViewBinding(final AllAzkarActivity target, View source) {
    View view;
    target.fbAdViewLayout = Utils.findRequiredViewAsType(source, R.id.fb_ad_view_layout, "field 'fbAdViewLayout'", LinearLayout.class);
    // findRequiredView fails at bind time if the layout lacks this id, so a renamed layout id
    // breaks screen creation rather than a later click.
    view = Utils.findRequiredView(source, R.id.azkar_sabah_layout, "field 'azkarSabahLayout' and method 'azkarSabahClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View p0) {
        Intent intent = new Intent(target, AzkarActivity.class);
        // AzkarActivity maps 1 to the azkar_sabah title; the 2 and 3 below map to azkar_massa and
        // azkar_post_prayer.
        intent.putExtra("category", 1);
        target.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.azkar_massa_layout, "field 'azkarMassaLayout' and method 'azkarMassaClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View p0) {
        Intent intent = new Intent(target, AzkarActivity.class);
        intent.putExtra("category", 2);
        target.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.azkar_post_prayer_layout, "field 'azkarPostPrayerLayout' and method 'azkarPostPrayerClicked'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View p0) {
        Intent intent = new Intent(target, AzkarActivity.class);
        intent.putExtra("category", 3);
        target.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
