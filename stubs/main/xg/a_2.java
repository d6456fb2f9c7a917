/*
 * Drop-in for R8's name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (second
 * naming map): a = getActivityFactory, handing on to the real library.
 */
package xg;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class a_2 {
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    private a_2() {
    }
}
