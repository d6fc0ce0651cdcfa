package app.ui;

import android.app.Dialog;
import android.view.View;

import com.galsaro.azkar.activities.QiblaActivity;

/**
 * Click listener that only dismisses its dialog; the qibla activity given to the constructor is
 * not stored.
 */
public class QiblaDismissListener implements View.OnClickListener {
   public final Dialog dialog;

   public QiblaDismissListener(QiblaActivity activity, Dialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
