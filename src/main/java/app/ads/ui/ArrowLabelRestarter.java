package app.ads.ui;

import com.alveno.portal.feature.core.uicomponents.ArrowDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one arrowButton call for restarting it.
 */
public final class ArrowLabelRestarter implements Function2 {
    public final Function0 colors;
    public final ArrowDirection arrow;
    public final Modifier modifier;
    public final float width;
    public final long color;
    public final int changedBits;
    public final int changedBits2;

    public ArrowLabelRestarter(Function0 colors, ArrowDirection arrow, Modifier modifier, float width, long color, int changedBits, int changedBits2) {
        this.colors = colors;
        this.arrow = arrow;
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        Composer composer = (Composer) composer0;
        // Bit 0 is set on the recorded change bits before d0 is applied.
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ControlButtons.arrowButton(colors, arrow, modifier, width, color, composer, changed, changedBits2);
        return Unit.INSTANCE;
    }
}
