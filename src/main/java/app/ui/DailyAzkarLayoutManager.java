package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsaro.azkar.activities.DailyAzkarActivity;

public class DailyAzkarLayoutManager extends LinearLayoutManager {
   /**
    * The activity is ignored; 1 means vertical orientation, and false means not reversed.
    */
   public DailyAzkarLayoutManager(DailyAzkarActivity activity, Context context) {
      super(context, 1, false);
   }

   public boolean canScrollHorizontally() {
      return false;
   }
}
