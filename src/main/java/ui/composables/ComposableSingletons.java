/*
 * Holds one ComposableLambda, created once in the static initializer. It wraps the
 * StatusTextComposable singleton under a fixed integer key, so every caller shares the same
 * instance.
 */
package ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableLambda;

    static {
        StatusTextComposable statusTextComposable = StatusTextComposable.INSTANCE;
        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-90107991, false, statusTextComposable);
        composableLambda = lambda;
    }
}
