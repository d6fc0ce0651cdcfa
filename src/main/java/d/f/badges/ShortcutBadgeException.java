package d.f.badges;

/**
 * Checked exception for badge failures, carrying a message and optionally an underlying cause.
 */
public class ShortcutBadgeException extends Exception {
   public ShortcutBadgeException(String message) {
      super(message);
   }

   public ShortcutBadgeException(String message, Exception cause) {
      super(message, cause);
   }
}
