package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime's DataBindingUtil (not served).
 */
public class DataBindingUtil {

    /**
     * Sets the activity's layout and binds its root (the content view's single child) through the
     * app's mappers; null when no mapper knows the layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        return (T) new DataBinderMapperImpl().getDataBinder(null, root, layoutId);
    }
}
