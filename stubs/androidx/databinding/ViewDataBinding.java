package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime's ViewDataBinding (not served): the base of the generated
 * bindings. requestRebind() asks for a binding pass, which runs executeBindings() on the main
 * looper.
 */
public abstract class ViewDataBinding {
    public final View root;
    /**
     * True from requestRebind() until the pass it posted runs, so the pass is posted once.
     */
    public boolean pendingRebind;

    /**
     * No binding adapters and no observed fields are used, so the component and the count are not
     * kept.
     */
    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * Puts the views of the tree under root into bindings: the root by its tag
     * "layout/NAME_N" in slot N, a view tagged "binding_N" in slot N, an untagged view whose id
     * viewsWithIds maps in that slot. A slot keeps the first view found for it.
     */
    public static void mapBindings(DataBindingComponent component, View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = root.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (viewsWithIds != null && root.getId() != View.NO_ID) {
            index = viewsWithIds.get(root.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(component, group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /**
     * Posts a binding pass to the main looper unless one is already pending; the pass runs
     * executeBindings() while hasPendingBindings() says there is something to bind.
     */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            if (hasPendingBindings()) {
                executeBindings();
            }
        });
    }

    /**
     * Executes the bindings.
     */
    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return root;
    }
}
