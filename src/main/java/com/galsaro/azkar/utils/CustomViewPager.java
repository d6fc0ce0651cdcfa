/*
 * A ViewPager whose swiping can be switched off at run time through pagingEnabled, while
 * setCurrentItem keeps working because only touch handling is overridden.
 */
package com.galsaro.azkar.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /** When false, the pager ignores touches, so the user cannot swipe between pages. */
    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, both methods return false, so child views still receive the touches
        // and the pager itself never starts a drag.
        if (pagingEnabled)
            return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled)
            return super.onTouchEvent(ev);
        return false;
    }
}
