/*
 * Wires DailyAzkarActivity's counter and bookmark. Each plus-one tap raises the count, then moves
 * to the next zekr or finishes the screen once the current repeat is reached, and rewrites the
 * saved position while bookmarked. Each bookmark tap flips the flag and saves. Both handlers write
 * the same four keys to the "Bookmark" preferences that onCreate reads back.
 */
package com.galsaro.azkar.activities;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import debounce.DebouncedClickListener;

import com.galsaro.azkar.R;

import app.ads.PrefsHelper;
import app.ui.ScrollNextRunnable;

public class DailyAzkarActivity_ViewBinding implements Unbinder {

  public DailyAzkarActivity_ViewBinding(final DailyAzkarActivity target, View source) {
    View view;
    target.fbAdViewLayout = Utils.findRequiredViewAsType(source, R.id.fb_ad_view_layout, "field 'fbAdViewLayout'", LinearLayout.class);
    target.azkarList = Utils.findRequiredViewAsType(source, R.id.azkar_list, "field 'azkarList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.plus_one_button, "field 'plusOneButton' and method 'plusOneClicked'");
    target.plusOneButton = Utils.castView(view, R.id.plus_one_button, "field 'plusOneButton'", Button.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View p0) {
        // The zekr advances only when count exactly equals its repeat; with repeat 3,
        // the third tap sets count to 3 and triggers it.
        target.count++;
        target.countValue.setText("" + target.count);
        if (target.count == target.items.get(target.index).repeat) {
          if (target.index < target.items.size() - 1) {
            // A disabled button takes no taps, so nothing counts toward the finished zekr during
            // the 500 ms before ScrollNextRunnable runs.
            target.plusOneButton.setEnabled(false);
            new Handler().postDelayed(new ScrollNextRunnable(target), 500L);
          } else {
            // Reaching the repeat on the last item closes the screen instead of scrolling.
            target.finish();
          }
        }
        boolean bookmarked = target.bookmarked;
        if (bookmarked) {
          // Written after the advance check, so the saved count is the value just shown, for
          // example 3 after the third tap.
          SharedPreferences.Editor editor = PrefsHelper.context.getSharedPreferences("Bookmark", 0).edit();
          editor.putInt("category", target.category);
          editor.putInt("count", target.count);
          editor.putInt("index", target.index);
          editor.putBoolean("bookmark", bookmarked);
          // commit writes synchronously, so the position is stored before the handler returns.
          editor.commit();
        }
      }
    });
    target.countValue = Utils.findRequiredViewAsType(source, R.id.count_value, "field 'countValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bookmark_icon, "field 'bookmarkIcon' and method 'bookmarkClicked'");
    target.bookmarkIcon = Utils.castView(view, R.id.bookmark_icon, "field 'bookmarkIcon'", ImageView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View p0) {
        target.bookmarked = !target.bookmarked;
        if (target.bookmarked) {
          target.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
        } else {
          target.bookmarkIcon.setImageResource(R.drawable.ic_empty_bookmark);
        }
        SharedPreferences.Editor editor = PrefsHelper.context.getSharedPreferences("Bookmark", 0).edit();
        editor.putInt("category", target.category);
        editor.putInt("count", target.count);
        editor.putInt("index", target.index);
        // Clearing the bookmark still writes every key, with bookmark false, which makes onCreate
        // ignore the saved count and index.
        editor.putBoolean("bookmark", target.bookmarked);
        editor.commit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
