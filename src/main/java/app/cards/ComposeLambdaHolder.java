/*
 * Holds one shared ComposableLambdaImpl, created once at class load with a fixed key.
 */
package app.cards;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambdaImpl composableContent =
            new ComposableLambdaImpl(-1634084634, WhenMappings.INSTANCE, false);
}
