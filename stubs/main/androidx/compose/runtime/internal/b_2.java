/*
 * Drop-in for R8's name of compose-runtime's ComposableLambdaKt as the Kotlin files call it:
 * c(key, block, composer) = rememberComposableLambda(key, tracked = true, block), handing on to the
 * real library. rememberComposableLambda is @Composable, and its Kotlin callers here are plain
 * functions holding the composer; Java files call the real function.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class b_2 {
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    private b_2() {
    }
}
