/*
 * Restart lambda for ApplyTheme: it keeps the resolved darkTheme, dynamicColor and content, and
 * when invoked with a Composer it calls ApplyTheme again with them.
 */
package app.theme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentInvoker implements Function2 {
    public final ComposableLambda content;
    public final boolean darkTheme;
    public final boolean dynamicColor;

    public ContentInvoker(boolean darkThemeValue, boolean dynamicColorValue, ComposableLambda contentValue, int changed) {
        this.darkTheme = darkThemeValue;
        this.dynamicColor = dynamicColorValue;
        this.content = contentValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composerObj = (Composer) object;
        ((Integer) object2).getClass();
        // Flags for the re-run come from updateChangedFlags(385) on every invoke, so each restart
        // passes the same flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        ComposableLambda content = this.content;
        AppTheme.ApplyTheme(this.darkTheme, this.dynamicColor, content, composerObj, changed);
        return Unit.INSTANCE;
    }
}
