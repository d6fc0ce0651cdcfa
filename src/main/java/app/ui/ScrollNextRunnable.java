package app.ui;

import android.widget.TextView;

import com.galsaro.azkar.activities.DailyAzkarActivity;

public class ScrollNextRunnable implements Runnable {
   public final DailyAzkarActivity activity;

   public ScrollNextRunnable(DailyAzkarActivity activity) {
      this.activity = activity;
   }

   /**
    * The index is pre-incremented, so scrollToPosition gets the next position; the counter then
    * resets to 0 and the plus-one button is enabled again.
    */
   public void run() {
      DailyAzkarActivity current = this.activity;
      current.azkarList.scrollToPosition(++current.index);
      this.activity.count = 0;
      DailyAzkarActivity next = this.activity;
      TextView countView = next.countValue;
      StringBuilder text = new StringBuilder();
      text.append("");
      text.append(this.activity.count);
      countView.setText(text.toString());
      this.activity.plusOneButton.setEnabled(true);
   }
}
