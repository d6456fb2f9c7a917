/*
 * Draws ActionButtons.PainterIcon with stored values when invoked, unless the second invoke
 * argument and the composer allow the body to be skipped.
 */
package app.ads.ui;

import androidx.compose.ui.graphics.y;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SpacerRestarter implements Function2 {
    public final boolean enabled;
    public final long color;
    public final int variant;
    public final boolean selected;
    public final float size;

    public SpacerRestarter(boolean enabled, long color, int variant, boolean selected, float size) {
        this.enabled = enabled;
        this.color = color;
        this.variant = variant;
        this.selected = selected;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        Composer composer = (Composer) composer0;
        Composer composerImpl;
        // Skip the body when the composer reports it can be skipped.
        if ((((Number) changed0).intValue() & 3) == 2 && (composerImpl = (Composer) composer).B()) {
            composerImpl.skipToGroupEnd();
        } else {
            // When enabled is false, y.h is used in place of the stored color.
            long tint = enabled ? color : y.h;
            // Passes no modifier and the fixed values 0 and 16 instead of any stored mask.
            ActionButtons.PainterIcon(variant, selected, tint, size, null, composer, 0, 16);
        }
        return Unit.INSTANCE;
    }
}
