/*
 * Drop-in for R8's merged BoxScopeInstance / WindowInsets helpers of foundation-layout as the files
 * use them: b = BoxScopeInstance, f(composer) = WindowInsets.statusBars (the real library).
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class o_2 {
    public static final BoxScope b = BoxScopeInstance.INSTANCE;

    public static WindowInsets f(Composer composer) {
        return WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6);
    }

    private o_2() {
    }
}
