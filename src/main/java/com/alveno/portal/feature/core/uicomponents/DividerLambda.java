package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for the divider; the constructor's flags argument is not stored, so the restart
 * never passes on any changed information.
 */
public final class DividerLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;

    public DividerLambda(boolean enabled, Modifier modifier, int flags) {
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the force bit is set, so every restart recomposes the divider fully with its
        // captured arguments.
        int $changed = androidx.compose.runtime.d_2.d0(1);
        CoreUiComponents.Divider(
                enabled,
                modifier,
                composer,
                $changed);
        return Unit.INSTANCE;
    }
}
