package app.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.galsaro.azkar.activities.QiblaActivity;

import d.azkar.app.util.QiblaHelper;

/**
 * Turns accelerometer and magnetometer readings into the device azimuth for callback, and hands
 * accuracy changes to the activity. QiblaActivity registers and unregisters it.
 */
public class CompassSensorListener implements SensorEventListener {
    public final QiblaActivity activity;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public QiblaHelper.Listener callback;

    /**
     * Latest readings; no azimuth is computed until both sensors have reported.
     */
    public float[] gravity;
    public float[] geomagnetic;

    public CompassSensorListener(QiblaActivity activity) {
        this.activity = activity;
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null) {
            return;
        }

        float[] rotation = new float[9];
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is the azimuth in radians, -pi..pi; wound into 0..360 degrees.
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
            callback.onNewAzimuth(azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        activity.onCount(accuracy);
    }
}
