/*
 * Drop-in for R8's name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner as the files call it:
 * a(composer) = LocalViewModelStoreOwner.current (null when none is provided). Hands on to the real library.
 */
package androidx.lifecycle.viewmodel.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    private a_2() {
    }
}
