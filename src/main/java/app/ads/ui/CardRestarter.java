/*
 * Stores the inputs of one ControlButtons.deleteButton call and repeats that call on invoke with
 * the given composer; invoke's second argument is not read.
 */
package app.ads.ui;

public final class CardRestarter implements mc.e_2 {
    public final mc.a_2 colors;
    public final long startColor;
    public final long endColor;
    public final androidx.compose.ui.o_2 modifier;
    public final float elevation;
    public final int changedBits;

    /**
     * The backgroundColor argument lands in the colors field, which deleteButton receives first;
     * changedBits is the only mask and is ORed with 1 before d0 in invoke.
     */
    public CardRestarter(mc.a_2 backgroundColor, long startColor, long endColor, androidx.compose.ui.o_2 modifier, float elevation, int changedBits) {
        this.colors = backgroundColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.modifier = modifier;
        this.elevation = elevation;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ControlButtons.deleteButton(colors, startColor, endColor, modifier, elevation, composer, changed);
        return Zb.l.a;
    }
}
