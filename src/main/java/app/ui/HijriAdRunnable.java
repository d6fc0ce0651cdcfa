/*
 * Runnable that, when run, adds and loads a top banner in the Hijri activity's fbAdViewLayout
 * container.
 */
package app.ui;

import com.galsaro.azkar.activities.HijriActivity;

public class HijriAdRunnable implements Runnable {
   public final HijriActivity activity;

   public HijriAdRunnable(HijriActivity activity) {
      this.activity = activity;
   }

   public void run() {
      HijriActivity current = this.activity;
      current.loadTopBanner(current.fbAdViewLayout);
   }
}
