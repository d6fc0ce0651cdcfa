package app.ui;

import android.app.Dialog;
import android.view.View;

import com.galsaro.azkar.activities.PrayerActivity;

/**
 * Click listener that only dismisses the dialog it was given; the prayer activity passed to the
 * constructor is not stored.
 */
public class DismissDialogListener implements View.OnClickListener {
   public final Dialog dialog;

   public DismissDialogListener(PrayerActivity activity, Dialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
