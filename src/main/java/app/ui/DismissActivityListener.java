/*
 * Click listener that finishes the Activity held as its context and then dismisses the dialog; the
 * context must be an Activity for the cast to succeed.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DismissActivityListener implements View.OnClickListener {
   public final Context context;
   public final Dialog dialog;

   public DismissActivityListener(BaseNavActivity activity, Context context, Dialog dialog) {
      this.context = context;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      Activity owner = (Activity)this.context;
      owner.finish();
      this.dialog.dismiss();
   }
}
