/*
 * Drop-in for R8's name of compose-runtime's ComposableLambdaKt as the files call it:
 * c(key, block, composer) = rememberComposableLambda(key, tracked = true, block), handing on to the
 * real library.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class b_2 {
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda c(int key, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, changed);
    }

    private b_2() {
    }
}
