package d.f.badges.handlers;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

/**
 * AsyncQueryHandler over the given content resolver with no overridden callbacks; the badger
 * argument is not stored.
 */
public class BadgeQueryHandler extends AsyncQueryHandler {
   public BadgeQueryHandler(SonyHomeBadger badger, ContentResolver resolver) {
      super(resolver);
   }
}
