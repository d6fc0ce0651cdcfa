/*
 * Runnable that, when run, adds and loads a top banner in the azkar activity's fbAdViewLayout
 * container.
 */
package app.ui;

import com.galsaro.azkar.activities.AzkarActivity;

public class AzkarAdRunnable implements Runnable {
   public final AzkarActivity activity;

   public AzkarAdRunnable(AzkarActivity activity) {
      this.activity = activity;
   }

   public void run() {
      AzkarActivity current = this.activity;
      current.loadTopBanner(current.fbAdViewLayout);
   }
}
