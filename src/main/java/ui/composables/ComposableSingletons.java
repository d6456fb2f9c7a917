package ui.composables;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {
    public static final a_2 composableLambda;

    static {
        StatusTextComposable statusTextComposable = StatusTextComposable.INSTANCE;
        // Wraps the shared instance once under a fixed numeric key, so every use reuses this
        // lambda.
        a_2 lambda = new a_2(-90107991, statusTextComposable, false);
        composableLambda = lambda;
    }
}
