package b.l.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.b_2;
import b.l.d_2;

/**
 * Stand-in for the data binding library's own mapper (not served) under its shortened name: the
 * library has no layouts, so it binds nothing.
 */
public class a_2 extends b_2 {

    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
        return null;
    }
}
