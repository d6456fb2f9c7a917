/*
 * Replays one ActionButtons.IconButton call with stored size, modifier, colors and enabled values
 * each time invoke runs, using invoke's first argument as the composer.
 */
package app.ads.ui;

public final class BadgeRestarter implements mc.e_2 {
    public final mc.a_2 colors;
    public final androidx.compose.ui.o_2 modifier;
    public final float size;
    public final boolean enabled;
    public final int changedBits;

    /**
     * Parameter order differs from both the field order and IconButton's order, so match arguments
     * by name when calling this constructor.
     */
    public BadgeRestarter(float size, int changedBits, androidx.compose.ui.o_2 modifier, mc.a_2 colors, boolean enabled) {
        this.colors = colors;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ActionButtons.IconButton(size, changed, composer, modifier, colors, enabled);
        return Zb.l.a;
    }
}
