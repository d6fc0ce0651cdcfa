/*
 * Runnable that, when run, adds and loads a bottom banner in the prayer activity's second
 * container, fbAdViewLayout2.
 */
package app.ui;

import com.galsaro.azkar.activities.PrayerActivity;

public class PrayerAdRunnable implements Runnable {
   public final PrayerActivity activity;

   public PrayerAdRunnable(PrayerActivity activity) {
      this.activity = activity;
   }

   public void run() {
      PrayerActivity current = this.activity;
      current.loadBottomBanner(current.fbAdViewLayout2);
   }
}
