package app.ads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one defaultDeleteButton call for restarting it.
 */
public final class ProgressRestarter implements Function2 {
    public final Function0 colors;
    public final Modifier modifier;
    public final float progress;
    public final int changedBits;
    public final int changedBits2;

    public ProgressRestarter(Function0 colors, Modifier modifier, float progress, int changedBits, int changedBits2) {
        this.colors = colors;
        this.modifier = modifier;
        this.progress = progress;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        Composer composer = (Composer) composer0;
        // Bit 0 is set on the recorded change bits before d0 is applied.
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ControlButtons.defaultDeleteButton(colors, modifier, progress, composer, changed, changedBits2);
        return Unit.INSTANCE;
    }
}
