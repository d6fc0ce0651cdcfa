/*
 * Connects AzkarActivity to its layout. It binds the ad container and the list, and makes the
 * start row launch DailyAzkarActivity with the activity's current category.
 */
package com.galsaro.azkar.activities;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import debounce.DebouncedClickListener;

import com.galsaro.azkar.R;

public class AzkarActivity_ViewBinding implements Unbinder {

  public AzkarActivity_ViewBinding(final AzkarActivity target, View source) {
    View view;
    target.fbAdViewLayout = Utils.findRequiredViewAsType(source, R.id.fb_ad_view_layout, "field 'fbAdViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_zekr, "field 'startZekr' and method 'startZekrClicked'");
    // The cast only checks that the view is a LinearLayout; the result is not stored.
    Utils.castView(view, R.id.start_zekr, "field 'startZekr'", LinearLayout.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View p0) {
        Intent intent = new Intent(target, DailyAzkarActivity.class);
        // Reads target.category at click time, so it carries the value onCreate set from the
        // intent.
        intent.putExtra("category", target.category);
        target.startActivity(intent);
      }
    });
    target.azkarList = Utils.findRequiredViewAsType(source, R.id.azkar_list, "field 'azkarList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
