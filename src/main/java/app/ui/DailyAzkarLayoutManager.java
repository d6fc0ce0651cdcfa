package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsaro.azkar.activities.DailyAzkarActivity;

public class DailyAzkarLayoutManager extends LinearLayoutManager {
   /**
    * Both arguments are ignored; 1 means vertical orientation, and false means not reversed.
    */
   public DailyAzkarLayoutManager(DailyAzkarActivity activity, Context context) {
      super(1, false);
   }

   public boolean e() {
      return false;
   }
}
