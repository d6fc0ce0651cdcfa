package androidx.databinding;

import android.view.View;

import b.l.b_2;
import b.l.d_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the data binding runtime's MergedDataBinderMapper (not served): asks each added
 * mapper in turn and gives the first binding one makes.
 */
public class MergedDataBinderMapper extends b_2 {
    public final Set<Class<? extends b_2>> existingMappers = new HashSet<>();
    public final List<b_2> mappers = new ArrayList<>();

    /**
     * Adds the mapper and its dependencies, each mapper class once.
     */
    public void addMapper(b_2 mapper) {
        if (existingMappers.add(mapper.getClass())) {
            mappers.add(mapper);
            for (b_2 dependency : mapper.a()) {
                addMapper(dependency);
            }
        }
    }

    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
