/*
 * Turns a compass dial with the device's heading. When a location is saved, it also shows the
 * initial great-circle bearing from there to the coordinates held by a_2.a. A
 * CompassSensorListener made in onCreate, with a QiblaCallback on this activity, is registered for
 * accelerometer and magnetometer in onResume. It is unregistered in onPause and onStop.
 * updateCompass rotates the dial, prints the heading with a compass point, and highlights
 * qiblaLayout within 5° of the bearing.
 */
package com.galsaro.azkar.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.z.t;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsaro.azkar.R;

import app.ads.PrefsHelper;
import app.callbacks.CounterListener;
import app.compass.CompassSensorListener;
import app.ui.BaseNavActivity;
import app.ui.QiblaCallback;
import app.ui.QiblaDismissListener;

import d.b.a.i.a_2;

import java.util.Locale;

public class QiblaActivity extends BaseNavActivity  implements CounterListener {
    @BindView(R.id.fb_ad_view_layout)
    public LinearLayout fbAdViewLayout;

    @BindView(R.id.image_dial)
    public ImageView compassView;
    @BindView(R.id.degree_view)
    public TextView degreeView;
    @BindView(R.id.qibla_layout)
    public LinearLayout qiblaLayout;
    @BindView(R.id.qibla_value)
    public TextView qiblaValue;

    /**
     * The last degrees passed to updateCompass, and the start angle of the next rotation.
     */
    public float heading;
    public double longitude;
    public double latitude;
    /**
     * Degrees. It stays 0 when no location is saved, so the highlight then tracks heading 0.
     */
    public double qiblaDirection;
    /**
     * Only the accelerometer feature is checked.
     */
    public boolean hasSensor;
    public CompassSensorListener compassListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qibla);
        ButterKnife.bind(this);

        setToolbarTitle(getResources().getString(R.string.compass));

        compassListener = new CompassSensorListener(this);
        compassListener.callback = new QiblaCallback(this);

        PackageManager pm = getPackageManager();
        hasSensor = pm.hasSystemFeature(
                PackageManager.FEATURE_SENSOR_ACCELEROMETER);

        loadBottomBanner(fbAdViewLayout);

        latitude = PrefsHelper.instance.getLatitude();
        longitude = PrefsHelper.instance.getLongitude();

        // A saved location of exactly (0, 0) means no location is known yet
        if ((latitude != 0) || (longitude != 0)) {
            qiblaLayout.setVisibility(View.VISIBLE);
            // Initial bearing = atan2(sin Δλ, cos φ1·tan φ2 − sin φ1·cos Δλ), with φ1 this
            // position's latitude and φ2 and Δλ taken toward a_2.a. atan2 returns radians from −π
            // to π, measured clockwise from north.
            double dLon = Math.toRadians(a_2.a.longitude) - Math.toRadians(longitude);
            // Convert values to radians
            double lat1 = Math.toRadians(latitude);
            double lat2 = Math.toRadians(a_2.a.latitude);

            double y = Math.sin(dLon);
            double x = Math.cos(lat1) * Math.tan(lat2) - Math.sin(lat1) * Math.cos(dLon);

            // qibla direction in degrees
            qiblaDirection = Math.atan2(y, x);

            // Convert to degrees
            qiblaDirection = t.U0(Math.toDegrees(qiblaDirection));

            // Locale.ENGLISH keeps the dot and Western digits, so 136.7 prints as "136.70".
            qiblaValue.setText(String.format(Locale.ENGLISH, "%.2f", qiblaDirection)); //Output qibla direction

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        compassListener.sensorManager.unregisterListener(compassListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without the sensor, a new blocking dialog appears on every resume, and its OK button
        // finishes the activity.
        if (hasSensor) {
            compassListener.sensorManager.registerListener(compassListener, compassListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            compassListener.sensorManager.registerListener(compassListener, compassListener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        } else {
            showNoSensorDialog(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        compassListener.sensorManager.unregisterListener(compassListener);
    }


    /**
     * degrees is the new heading. The dial turns from minus the old heading to minus the new one
     * around its centre, opposite to the device, so its marks stay aligned with the ground.
     */
    public static void updateCompass(QiblaActivity qiblaActivity, float degrees) {
        RotateAnimation ra = new RotateAnimation(-qiblaActivity.heading, -degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        qiblaActivity.heading = degrees;

        String directionString;

        // Truncated, so 45.9 prints as 45.
        String degreeValue = (int) qiblaActivity.heading + "";

        // The single points are exact comparisons, so fractional headings fall into the diagonal
        // ranges: 90.4 gives SE. Negative values, values above 360 and NaN give Unknown.
        if (qiblaActivity.heading == 0 || qiblaActivity.heading == 360) {
            directionString = "N";
        } else if (qiblaActivity.heading > 0 && qiblaActivity.heading < 90) {
            directionString = "NE";
        } else if (qiblaActivity.heading == 90) {
            directionString = "E";
        } else if (qiblaActivity.heading > 90 && qiblaActivity.heading < 180) {
            directionString = "SE";
        } else if (qiblaActivity.heading == 180) {
            directionString = "S";
        } else if (qiblaActivity.heading > 180 && qiblaActivity.heading < 270) {
            directionString = "SW";
        } else if (qiblaActivity.heading == 270) {
            directionString = "W";
        } else if (qiblaActivity.heading > 270 && qiblaActivity.heading < 360) {
            directionString = "NW";
        } else {
            directionString = "Unknown";
        }
        qiblaActivity.degreeView.setText(degreeValue + "\u00B0 " + directionString);

        Drawable d = null;
        // Window of ±5° around the truncated bearing, wrapping at 360. A bearing of 136.7 counts as
        // 136, so the layout is highlighted for 131 < heading < 141.
        float offTarget = ((qiblaActivity.heading - (int) qiblaActivity.qiblaDirection) % 360 + 540) % 360 - 180;
        // Java's % keeps the dividend's sign, so adding 540 keeps the value positive before the
        // last %, which gives −180 to 180. With bearing 3, heading 359 gives −4 and is
        // highlighted; heading 358 gives −5 and is not.
        if (offTarget > -5) {
            if (offTarget < 5) {
                qiblaActivity.qiblaValue.setTextColor(Color.WHITE);
                d = qiblaActivity.getResources().getDrawable(R.drawable.button_with_primary_color_background);
                qiblaActivity.qiblaLayout.setBackground(d);
            } else {
                // Outside the window, d is still null, which removes any earlier highlight
                // background.
                qiblaActivity.qiblaValue.setTextColor(Color.BLACK);
                qiblaActivity.qiblaLayout.setBackground(d);
            }
        } else {
            qiblaActivity.qiblaValue.setTextColor(Color.BLACK);
            qiblaActivity.qiblaLayout.setBackground(d);
        }

        ra.setDuration(500);

        // keep the final rotation once the animation ends
        ra.setRepeatCount(0);
        ra.setFillAfter(true);

        qiblaActivity.compassView.startAnimation(ra);
    }


    /**
     * context must be an Activity, because OK casts and finishes it. Back and outside touches are
     * disabled, so OK is the only way to leave.
     */
    public void showNoSensorDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_simple_layout);
        TextView ok = dialog.findViewById(R.id.ok_text_view);
        TextView title = dialog.findViewById(R.id.title_text_view);
        ok.setVisibility(View.VISIBLE);
        title.setText(getResources().getString(R.string.no_sensor));
        dialog.getWindow().setLayout(-1, -2);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) dialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onCount(int count) {
        if (count < 2) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.calibrate_layout);
            Button doneButton = dialog.findViewById(R.id.done_button);
            dialog.getWindow().setLayout(-1, -2);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (!dialog.isShowing()) dialog.show();
            doneButton.setOnClickListener(new QiblaDismissListener(QiblaActivity.this, dialog));
        }

    }
}
