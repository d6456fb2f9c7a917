package app.ads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one deleteButton call for restarting it.
 */
public final class CardRestarter implements Function2 {
    public final Function0 colors;
    public final long startColor;
    public final long endColor;
    public final Modifier modifier;
    public final float elevation;
    public final int changedBits;

    public CardRestarter(Function0 backgroundColor, long startColor, long endColor, Modifier modifier, float elevation, int changedBits) {
        this.colors = backgroundColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.modifier = modifier;
        this.elevation = elevation;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        Composer composer = (Composer) composer0;
        // Bit 0 is set on the recorded change bits before d0 is applied.
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ControlButtons.deleteButton(colors, startColor, endColor, modifier, elevation, composer, changed);
        return Unit.INSTANCE;
    }
}
