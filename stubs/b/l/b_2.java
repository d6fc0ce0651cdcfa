package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data binding runtime's DataBinderMapper (not served) under its shortened name:
 * it makes the binding for a layout's views, or null for a layout it does not know.
 */
public abstract class b_2 {

    /**
     * The mappers this one depends on; none unless overridden.
     */
    public List<b_2> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);
}
