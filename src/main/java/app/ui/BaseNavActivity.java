/*
 * Adds a right-to-left layout, a custom action bar with a back button and title, and a shared
 * progress dialog on top of the ad base activity. onCreate must run before showProgress or
 * dismissProgress, because it creates the dialog that both of them read.
 */
package app.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galsaro.azkar.R;

public class BaseNavActivity extends BaseAdActivity {
   public ProgressDialog progressDialog;

   public void dismissProgress() {
      if (this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }

   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      if (this.getSupportActionBar() != null) {
         // 16: show the custom navigation view
         this.getSupportActionBar().setDisplayOptions(16);
         this.getSupportActionBar().setCustomView(R.layout.custom_nav_bar);
         // The back button behaves like the system back key.
         this.getSupportActionBar().getCustomView().findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               BaseNavActivity.this.onBackPressed();
            }
         });
      }

      this.progressDialog = new ProgressDialog(this);
   }

   public void setToolbarTitle(String title) {
      if (this.getSupportActionBar() != null) {
         ((TextView)this.getSupportActionBar().getCustomView().findViewById(R.id.title_text_view)).setText(title);
      }

   }

   public void showProgress() {
      if (!this.progressDialog.isShowing()) {
         // ProgressDialog.show creates a new dialog that replaces the field, so a later
         // dismissProgress acts on this shown instance; the transparent background leaves only the
         // progress_bar layout visible.
         ProgressDialog dialog = ProgressDialog.show(this, (CharSequence)null, (CharSequence)null, false, false);
         this.progressDialog = dialog;
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         this.progressDialog.setContentView(R.layout.progress_bar);
      }

   }
}
