/*
 * Debounces clicks: onClick runs onSafeClick only while a flag is set, clears the flag, and posts
 * a main-looper task that sets it again.
 */
package debounce;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

  public static final Handler handler = new Handler(Looper.getMainLooper());

  public static final Runnable clickEnabler = () -> enabled = true;

  /**
   * Static, so one click anywhere blocks every debounced listener until clickEnabler runs.
   */
  public static boolean enabled = true;

  @Override
  public final void onClick(View v) {
    if (enabled) {
      enabled = false;

      handler.post(clickEnabler);

      onSafeClick(v);
    }
  }

  public abstract void onSafeClick(View v);
}
