/*
 * Captures the arguments of one ArrowComponents.ArrowPair call so invoke can repeat it with
 * whatever composer it receives. The second invoke argument is ignored, and the constant Zb.l.a is
 * returned.
 */
package app.ads.ui;

import com.alveno.portal.feature.core.uicomponents.ArrowDirection;

public final class ArrowPairRestarter implements mc.e_2 {
    public final ArrowDirection startArrow;
    public final ArrowDirection endArrow;
    public final boolean enabled;
    public final long color;
    public final androidx.compose.ui.o_2 modifier;
    public final int changedBits;
    public final int forcedBits;

    public ArrowPairRestarter(ArrowDirection startArrow, ArrowDirection endArrow, boolean enabled, long color, androidx.compose.ui.o_2 modifier, int changedBits, int forcedBits) {
        this.startArrow = startArrow;
        this.endArrow = endArrow;
        this.enabled = enabled;
        this.color = color;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.forcedBits = forcedBits;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
        // changedBits gets its lowest bit forced on before d0, so 0 becomes d0(1) and 4 becomes
        // d0(5); forcedBits is passed as given.
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ArrowComponents.ArrowPair(startArrow, endArrow, enabled, color, modifier, composer, changed, forcedBits);
        return Zb.l.a;
    }
}
