package app.ui.card;

import androidx.compose.runtime.internal.a_2;

/**
 * Holds a single composable lambda built once at class load and reused.
 */
public abstract class ComposableSingletons {
    public static final a_2 composableLambda;

    static {
        ComposableBlock block = ComposableBlock.INSTANCE;
        // The final argument is passed as false for this singleton lambda.
        composableLambda = new a_2(-443326088, block, false);
    }
}
