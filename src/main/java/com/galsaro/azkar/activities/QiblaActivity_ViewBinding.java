/*
 * Fills QiblaActivity's five view fields from a root view when ButterKnife.bind runs in onCreate.
 * Each lookup throws if the id is missing or the view has another type.
 */
package com.galsaro.azkar.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsaro.azkar.R;

public class QiblaActivity_ViewBinding implements Unbinder {
    /**
     * These fields must be set before onCreate continues, because it uses qiblaLayout and
     * qiblaValue right after binding.
     */
    public QiblaActivity_ViewBinding(QiblaActivity qiblaActivity, View view) {
        qiblaActivity.fbAdViewLayout = Utils.findRequiredViewAsType(view, R.id.fb_ad_view_layout, "field 'fbAdViewLayout'", LinearLayout.class);
        qiblaActivity.compassView = Utils.findRequiredViewAsType(view, R.id.image_dial, "field 'compassView'", ImageView.class);
        qiblaActivity.degreeView = Utils.findRequiredViewAsType(view, R.id.degree_view, "field 'degreeView'", TextView.class);
        qiblaActivity.qiblaLayout = Utils.findRequiredViewAsType(view, R.id.qibla_layout, "field 'qiblaLayout'", LinearLayout.class);
        qiblaActivity.qiblaValue = Utils.findRequiredViewAsType(view, R.id.qibla_value, "field 'qiblaValue'", TextView.class);
    }

    public void unbind() {
    }
}
