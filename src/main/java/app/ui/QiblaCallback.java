package app.ui;

import com.galsaro.azkar.activities.QiblaActivity;

import d.azkar.app.util.QiblaHelper;

/**
 * Forwards each new azimuth from QiblaHelper to QiblaActivity.updateCompass, together with the
 * activity this callback was built with.
 */
public class QiblaCallback implements QiblaHelper.Listener {
   public final QiblaActivity activity;

   public QiblaCallback(QiblaActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNewAzimuth(float azimuth) {
      QiblaActivity.updateCompass(activity, azimuth);
   }
}
