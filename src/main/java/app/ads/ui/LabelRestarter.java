package app.ads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one ActionButton call for restarting it.
 */
public final class LabelRestarter implements Function2 {
    public final int variant;
    public final Function0 colors;
    public final Modifier modifier;
    public final float size;
    public final float padding;
    public final boolean enabled;
    public final long startColor;
    public final long endColor;
    public final int changedBits;
    public final int changedBits2;

    public LabelRestarter(int variant, Function0 colors, Modifier modifier, float size, float padding, boolean enabled, long startColor, long endColor, int changedBits, int changedBits2) {
        this.variant = variant;
        this.colors = colors;
        this.modifier = modifier;
        this.size = size;
        this.padding = padding;
        this.enabled = enabled;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        Composer composer = (Composer) composer0;
        // Bit 0 is set on the recorded change bits before d0; changedBits2 passes through
        // unchanged.
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ActionButtons.ActionButton(variant, colors, modifier, size, padding, enabled, startColor, endColor, composer, changed, changedBits2);
        return Unit.INSTANCE;
    }
}
