/*
 * Replays one ControlButtons.defaultDeleteButton call with stored colors, modifier and progress
 * whenever invoke runs, taking the composer from invoke's first argument.
 */
package app.ads.ui;

public final class ProgressRestarter implements mc.e_2 {
    public final mc.a_2 colors;
    public final androidx.compose.ui.o_2 modifier;
    public final float progress;
    public final int changedBits;
    public final int changedBits2;

    public ProgressRestarter(mc.a_2 colors, androidx.compose.ui.o_2 modifier, float progress, int changedBits, int changedBits2) {
        this.colors = colors;
        this.modifier = modifier;
        this.progress = progress;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
        // changedBits is ORed with 1 before d0, so 8 becomes d0(9); changedBits2 is handed to
        // defaultDeleteButton as is.
        final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
        ControlButtons.defaultDeleteButton(colors, modifier, progress, composer, changed, changedBits2);
        return Zb.l.a;
    }
}
