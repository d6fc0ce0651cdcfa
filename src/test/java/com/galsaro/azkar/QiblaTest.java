/*
 * Opens QiblaActivity on Robolectric's sensor shadows with Cairo saved as the location. It checks
 * the qibla bearing text, and the heading label and dial animation driven by accelerometer and
 * magnetometer events. It also checks the panel that lights near the qibla bearing, the
 * calibration dialog, and the exit when there is no accelerometer. openInCairo fills the sensor
 * fields that later steps read, so it runs first in each test that uses them.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Qibla;
import com.galsaro.azkar.activities.QiblaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Locale;

public class QiblaTest extends AppTestCase {

    SensorManager sensors;
    Sensor accelerometer;
    Sensor magnetometer;

    /** Cairo saved as the prayer screen saves a fix, and a device with both sensors. */
    QiblaActivity openInCairo() {
        // The saved strings use the same keys that the prayer screen writes.
        app().getSharedPreferences("Location", Context.MODE_PRIVATE).edit()
                .putString("longtitude", "31.2357").putString("latitude", "30.0444").commit();
        // The feature flag and both sensors are set before the activity is built, so its startup
        // check passes and it can register for both sensors.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        return Robolectric.buildActivity(QiblaActivity.class).setup().get();
    }

    @Test
    public void showsTheBearingAndTurnsTheDialWithTheSensors() {
        QiblaActivity activity = openInCairo();
        assertEquals(View.VISIBLE, activity.qiblaLayout.getVisibility());
        // The bearing is shown with two decimals and Latin digits and matches adhan's Qibla for
        // the saved coordinates.
        assertEquals(String.format(Locale.ENGLISH, "%.2f", new Qibla(new Coordinates(30.0444, 31.2357)).direction),
                activity.qiblaValue.getText().toString());

        assertTrue(shadowOf(sensors).hasListener(activity.compassListener, accelerometer));
        assertTrue(shadowOf(sensors).hasListener(activity.compassListener, magnetometer));
        // Lying flat, magnetic north 26.57 degrees to the left of the top edge: heading 26.57.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).setTimestamp(1).build());
        // An accelerometer reading on its own starts no animation.
        assertNull(activity.compassView.getAnimation());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{-10, 20, -40}).setTimestamp(2).build());
        // After both readings, the heading label shows whole degrees with a compass point (26.57
        // reads 26 NE), and the dial is animating.
        assertEquals("26\u00B0 NE", activity.degreeView.getText().toString());
        assertNotNull(activity.compassView.getAnimation());
    }

    boolean lit(QiblaActivity activity, float heading) {
        // updateCompass is static and takes the activity, so headings can be fed in without sensor
        // events.
        QiblaActivity.updateCompass(activity, heading);
        boolean lit = activity.qiblaLayout.getBackground() != null;
        // The panel background and the bearing's text colour change together: white text on the
        // lit background, black text otherwise.
        assertEquals(lit ? Color.WHITE : Color.BLACK, activity.qiblaValue.getCurrentTextColor());
        return lit;
    }

    @Test
    public void panelLightsWithinFiveDegreesAndLowAccuracyOffersCalibration() {
        QiblaActivity activity = openInCairo(); // qibla 136.14
        // Against 136.14: 130.5 is 5.64 away and stays dark, 131.5 is 4.64 away and lights, 140.9
        // is 4.76 away and lights, and 141.5 is 5.36 away and stays dark.
        assertFalse(lit(activity, 130.5f));
        assertTrue(lit(activity, 131.5f));
        assertEquals("131\u00B0 SE", activity.degreeView.getText().toString());
        assertTrue(lit(activity, 140.9f));
        assertFalse(lit(activity, 141.5f));
        // The compass point follows the heading: 90 reads E, and 315.7 reads 315 NW.
        QiblaActivity.updateCompass(activity, 90);
        assertEquals("90\u00B0 E", activity.degreeView.getText().toString());
        QiblaActivity.updateCompass(activity, 315.7f);
        assertEquals("315\u00B0 NW", activity.degreeView.getText().toString());

        // Accuracy 1, SensorManager's low level, opens the calibration dialog, and done dismisses
        // it.
        activity.compassListener.onAccuracyChanged(magnetometer, 1);
        Dialog calibrate = ShadowDialog.getLatestDialog();
        assertTrue(calibrate.isShowing());
        calibrate.findViewById(R.id.done_button).performClick();
        assertFalse(calibrate.isShowing());
        // Medium accuracy opens no new dialog, so the latest dialog is still the dismissed one.
        activity.compassListener.onAccuracyChanged(magnetometer, 2);
        assertSame(calibrate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutAnAccelerometerADialogClosesTheScreen() {
        // Without the accelerometer feature, the screen shows a no_sensor dialog and stays open
        // until ok is tapped; the tap finishes the activity and dismisses the dialog.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, false);
        QiblaActivity activity = Robolectric.buildActivity(QiblaActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_sensor),
                ((TextView) dialog.findViewById(R.id.title_text_view)).getText().toString());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.ok_text_view).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
