/*
 * Drop-in for R8's name of lifecycle's CreationExtras.Empty as the files use it: b = CreationExtras.Empty.
 */
package Z0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
