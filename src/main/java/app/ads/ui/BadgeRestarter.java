package app.ads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one IconButton call for restarting it.
 */
public final class BadgeRestarter implements Function2 {
    public final Function0 colors;
    public final Modifier modifier;
    public final float size;
    public final boolean enabled;
    public final int changedBits;

    public BadgeRestarter(float size, int changedBits, Modifier modifier, Function0 colors, boolean enabled) {
        this.colors = colors;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        Composer composer = (Composer) composer0;
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        // IconButton takes its arguments in a different order from this constructor, with change
        // bits second.
        ActionButtons.IconButton(size, changed, composer, modifier, colors, enabled);
        return Unit.INSTANCE;
    }
}
