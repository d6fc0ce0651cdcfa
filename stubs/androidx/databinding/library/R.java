package androidx.databinding.library;

/**
 * Stand-in for the data binding runtime's own resource ids (not served).
 */
public final class R {
    public static final class id {
        /**
         * Key of the tag that holds a view's binding. View.setTag(int, Object) wants a package byte
         * of at least 2, and 0x7e is neither the framework's 0x01 nor the app's 0x7f, so no aapt id
         * clashes with it.
         */
        public static final int dataBinding = 0x7e000001;
    }
}
