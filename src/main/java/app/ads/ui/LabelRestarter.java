/*
 * Holds every argument of one ActionButtons.ActionButton call, ten values including two bit masks,
 * and performs that call again when invoke runs with a composer as its first argument; the second
 * argument is ignored.
 */
package app.ads.ui;

public final class LabelRestarter implements mc.e_2 {
    public final int variant;
    public final mc.a_2 colors;
    public final androidx.compose.ui.o_2 modifier;
    public final float size;
    public final float padding;
    public final boolean enabled;
    public final long startColor;
    public final long endColor;
    public final int changedBits;
    public final int changedBits2;

    public LabelRestarter(int variant, mc.a_2 colors, androidx.compose.ui.o_2 modifier, float size, float padding, boolean enabled, long startColor, long endColor, int changedBits, int changedBits2) {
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
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
        // Only the first mask is changed: its lowest bit is set before d0, so changedBits 2
        // becomes d0(3), while changedBits2 is forwarded untouched as ActionButton's last
        // argument.
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ActionButtons.ActionButton(variant, colors, modifier, size, padding, enabled, startColor, endColor, composer, changed, changedBits2);
        return Zb.l.a;
    }
}
