/*
 * Replays one ActionButtons.PainterIcon call with stored variant, enabled, tint, size and modifier
 * whenever invoke runs with a composer.
 */
package app.ads.ui;

public final class IconRestarter implements mc.e_2 {
    public final int variant;
    public final boolean enabled;
    public final long tint;
    public final float size;
    public final androidx.compose.ui.o_2 modifier;
    public final int changedBits;

    public IconRestarter(int variant, boolean enabled, long tint, float size, androidx.compose.ui.o_2 modifier, int changedBits, int changedBits2) {
        this.variant = variant;
        this.enabled = enabled;
        this.tint = tint;
        this.size = size;
        this.modifier = modifier;
        // The changedBits field is filled from the last constructor argument, changedBits2, and
        // goes to PainterIcon as is, while the flag argument is always d0(1).
        this.changedBits = changedBits2;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
        final int changed = androidx.compose.runtime.d_2.d0(1);
        ActionButtons.PainterIcon(variant, enabled, tint, size, modifier, composer, changed, changedBits);
        return Zb.l.a;
    }
}
