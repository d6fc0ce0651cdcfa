package app.ui;

import android.app.Dialog;
import android.view.View;

import com.galsaro.azkar.activities.PrayerActivity;

/**
 * Click listener that calls PrayerActivity.requestLocationFor with false for its activity and only
 * then dismisses the dialog, so the request comes before the dialog closes.
 */
public class PrayerDismissListener implements View.OnClickListener {
   public final PrayerActivity activity;
   public final Dialog dialog;

   public PrayerDismissListener(PrayerActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      PrayerActivity.requestLocationFor(this.activity, false);
      this.dialog.dismiss();
   }
}
