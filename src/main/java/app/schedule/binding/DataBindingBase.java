/*
 * Thin base for bindings that pass an untyped component to ViewDataBinding and share a static
 * mapBindings shortcut.
 */
package app.schedule.binding;

import android.view.View;

public abstract class DataBindingBase extends androidx.databinding.ViewDataBinding {
    public DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** ViewDataBinding.mapBindings for DataBinderMapperImpl, into which R8 moved the bindings' constructors. */
    public static Object[] mapBindings(View root, int count, android.util.SparseIntArray viewsWithIds) {
        // Supplies a null component and null include info, so the array of size count is filled
        // only from binding tags and viewsWithIds.
        return mapBindings(null, root, count, null, viewsWithIds);
    }
}
