/*
 * Drop-in for R8's name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories:
 * x = getFragmentFactory, v = getActivityFactory, handing on to the real library.
 */
package ma;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class u0_2 {
    public static ViewModelProvider.Factory x(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory v(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    private u0_2() {
    }
}
