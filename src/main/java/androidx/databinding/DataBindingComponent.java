package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates into this package
 * and which R8 left as androidx.databinding.e_2. ViewDataBinding's constructor takes it. The app
 * declares no instance binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
