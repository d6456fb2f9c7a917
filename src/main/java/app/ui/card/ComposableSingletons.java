/*
 * Builds one ComposableLambda around ComposableBlock.INSTANCE during class initialization and
 * shares it through one static final field.
 */
package app.ui.card;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableLambda;

    static {
        ComposableBlock block = ComposableBlock.INSTANCE;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-443326088, false, block);
    }
}
