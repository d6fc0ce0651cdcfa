package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsaro.azkar.activities.DailyAzkarActivity;

public class DailyAzkarLayoutManager extends LinearLayoutManager {
   /**
    * The activity is ignored; the list is vertical and not reversed.
    */
   public DailyAzkarLayoutManager(DailyAzkarActivity activity, Context context) {
      super(context, RecyclerView.VERTICAL, false);
   }

   public boolean canScrollHorizontally() {
      return false;
   }
}
