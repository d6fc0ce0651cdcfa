/*
 * Assigns MainActivity's viewPager field from the required view_pager view, typed as
 * CustomViewPager; it throws if the id is missing. unbind clears nothing.
 */
package com.galsaro.azkar.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsaro.azkar.R;
import com.galsaro.azkar.utils.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
