/*
 * Holds the seven arguments of one ControlButtons.arrowButton call and makes that call again each
 * time invoke runs, using invoke's first argument as the composer; invoke's second argument is
 * never read.
 */
package app.ads.ui;

import com.alveno.portal.feature.core.uicomponents.ArrowDirection;

public final class ArrowLabelRestarter implements mc.e_2 {
    public final mc.a_2 colors;
    public final ArrowDirection arrow;
    public final androidx.compose.ui.o_2 modifier;
    public final float width;
    public final long color;
    public final int changedBits;
    public final int changedBits2;

    public ArrowLabelRestarter(mc.a_2 colors, ArrowDirection arrow, androidx.compose.ui.o_2 modifier, float width, long color, int changedBits, int changedBits2) {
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
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
        // Only changedBits has its lowest bit set before d0, so 6 becomes d0(7); changedBits2
        // reaches arrowButton unchanged as its last argument.
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ControlButtons.arrowButton(colors, arrow, modifier, width, color, composer, changed, changedBits2);
        return Zb.l.a;
    }
}
