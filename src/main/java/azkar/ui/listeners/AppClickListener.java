package azkar.ui.listeners;

import android.view.View;

/**
 * Base of the category card listeners.
 */
public abstract class AppClickListener implements View.OnClickListener {
}
