package app.schedule.binding;

import android.view.View;

/**
 * Thin base that forwards its arguments to the binding superclass unchanged.
 */
public abstract class DataBindingBase extends androidx.databinding.ViewDataBinding {
    public DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
