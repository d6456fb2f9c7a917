/*
 * Drop-in for R8's name of lifecycle-viewmodel-compose's ViewModelKt as the files call it:
 * N(modelClass, owner, factory, extras, composer) = viewModel(modelClass, owner, key = null, factory, extras).
 * Hands on to the real library.
 */
package R8;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class c_2 {
    public static <VM extends ViewModel> VM N(Class<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
                                             CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    private c_2() {
    }
}
