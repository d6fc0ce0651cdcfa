package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.galsaro.azkar.R;
import com.galsaro.azkar.activities.AllAzkarActivity;
import com.galsaro.azkar.models.database.AppDatabase;

import app.callbacks.ResultCallback;
import app.data.dao.ZekrDao;
import app.data.dao.ZekrDaoImpl;
import app.data.model.Zekr;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces the stored azkar with fetched rows, then shows the banner and the list for
 * AllAzkarActivity.
 */
public class AzkarLoadCallback implements ResultCallback {
   public final AllAzkarActivity activity;

   public AzkarLoadCallback(AllAzkarActivity activity) {
      this.activity = activity;
   }

   /**
    * Only status 0 parses the response; every status still loads the banner, dismisses progress
    * and queries azkarByCategory(1).
    */
   @Override
   public void onResult(int status, String response) {
      if (status == 0) {
         ArrayList<Zekr> loaded = new ArrayList<>();
         // One transaction, so a malformed row leaves the stored azkar as they were.
         AppDatabase.instance.beginTransaction();

         try {
            JSONArray values = (new JSONObject(response)).getJSONArray("values");
            if (values.length() > 1) {
               // Existing rows are cleared only when "values" holds a row beside the header.
               ZekrDao dao = AppDatabase.instance.zekrDao();
               ((ZekrDaoImpl)dao).deleteAll();
            }

            // The first row is skipped; each following row is stored as one zekr.
            for(int row = 1; row < values.length(); ++row) {
               // Columns: 0 id, 1 category, 2 category title, 3 zekr, 4 repeat, optional 5 bless;
               // a five-column row gets an empty bless.
               JSONArray entry = values.getJSONArray(row);
               Zekr zekr = new Zekr();
               zekr.id = entry.getLong(0);
               zekr.category = entry.getInt(1);
               zekr.categoryTitle = entry.getString(2);
               zekr.zekr = entry.getString(3);
               zekr.repeat = entry.getInt(4);
               String bless;
               if (entry.length() > 5) {
                  bless = entry.getString(5);
               } else {
                  bless = "";
               }

               zekr.bless = bless;
               ZekrDao zekrDao = AppDatabase.instance.zekrDao();
               Zekr[] toInsert = new Zekr[]{zekr};
               ZekrDaoImpl daoImpl = (ZekrDaoImpl)zekrDao;
               // Each row is inserted in its own transaction; endTransaction() in finally runs even
               // if the insert throws.
               daoImpl.__db.beginTransaction();

               try {
                  daoImpl.__insertionAdapterOfZekr.insert(toInsert);
                  daoImpl.__db.setTransactionSuccessful();
               } finally {
                  daoImpl.__db.endTransaction();
               }

               loaded.add(zekr);
            }
            AppDatabase.instance.setTransactionSuccessful();
         } catch (JSONException e) {
            // A malformed row stops parsing and rolls back the delete and the rows inserted.
            e.printStackTrace();
         } finally {
            AppDatabase.instance.endTransaction();
         }
      }

      // Reached after success, a non-zero status or a parse failure alike.
      AllAzkarActivity current = this.activity;
      current.loadTopBanner(current.fbAdViewLayout);
      this.activity.dismissProgress();
      current = this.activity;
      current.viewModel.azkarByCategory(1).observe(current, this::showNoInternetDialog);
   }

   /**
    * A null or empty list shows a non-cancelable dialog whose OK button finishes the activity; a
    * non-empty list does nothing.
    */
   public void showNoInternetDialog(List list) {
      boolean empty;
      if (list != null && list.size() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      if (empty) {
         AllAzkarActivity current = this.activity;
         Dialog dialog = new Dialog(current);
         dialog.setContentView(R.layout.custom_simple_layout);
         TextView okView = (TextView)dialog.findViewById(R.id.ok_text_view);
         TextView titleView = (TextView)dialog.findViewById(R.id.title_text_view);
         okView.setVisibility(View.VISIBLE);
         titleView.setText(current.getResources().getString(R.string.no_internet));
         // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height.
         dialog.getWindow().setLayout(-1, -2);
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
         if (!dialog.isShowing()) {
            dialog.show();
         }

         okView.setOnClickListener(new DismissActivityListener(current, current, dialog));
      }
   }
}
