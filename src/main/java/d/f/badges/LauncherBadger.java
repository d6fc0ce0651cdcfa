package d.f.badges;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Contract for a handler that sets an app icon badge count, possibly throwing
 * ShortcutBadgeException, and lists the launchers it supports.
 */
public interface LauncherBadger {
   void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;

   List<String> getSupportedLaunchers();
}
