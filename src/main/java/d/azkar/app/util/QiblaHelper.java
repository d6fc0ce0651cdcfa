package d.azkar.app.util;

/**
 * Holds the listener that CompassSensorListener tells of each new azimuth.
 */
public class QiblaHelper {

    public interface Listener {
        void onNewAzimuth(float azimuth);
    }
}
