/*
 * Drop-in for R8's name of hilt-navigation-compose's HiltViewModelKt as the files call it:
 * o(owner, composer) = createHiltViewModelFactory(owner), the factory hiltViewModel() uses. Hands on to the real library.
 */
package f1;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class d_2 {
    public static ViewModelProvider.Factory o(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    private d_2() {
    }
}
