/*
 * One class serves two restart targets, ControlButtons.closeButton and
 * RadioButtonUtils.RadioButtonColumn. Each constructor fixes kind, and invoke switches on it to
 * cast the shared items field back to the type that constructor stored, then makes the matching
 * call with the composer it receives.
 */
package app.ads.ui;

import app.radiobutton.RadioButtonUtils;
import java.util.ArrayList;

public final class ListRestarter implements mc.e_2 {
    public final int kind;
    public final int count;
    /**
     * Declared as Object so it can hold either the mc.a_2 callback or the ArrayList; the cast in
     * invoke relies on kind.
     */
    public final Object items;
    public final float weight;
    public final androidx.compose.ui.o_2 modifier;
    public final int changedBits;
    public final int changedBits2;

    /**
     * Sets kind 0; its int third argument is stored in count and becomes closeButton's third
     * argument.
     */
    public ListRestarter(mc.a_2 callback, androidx.compose.ui.o_2 modifier, int changedBits, float weight, int changedBits2, int changedBits3) {
        this.kind = 0;
        this.items = callback;
        this.modifier = modifier;
        this.count = changedBits;
        this.weight = weight;
        this.changedBits = changedBits2;
        this.changedBits2 = changedBits3;
    }

    /**
     * Sets kind 1, so new ListRestarter(3, list, ...) leads invoke into the default branch, which
     * calls RadioButtonColumn(3, list, ...).
     */
    public ListRestarter(int count, ArrayList list, float weight, androidx.compose.ui.o_2 modifier, int changedBits, int changedBits2) {
        this.kind = 1;
        this.count = count;
        this.items = list;
        this.weight = weight;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        // kind selects which composable is restarted
        switch (kind) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
                final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
                ControlButtons.closeButton((mc.a_2) items, modifier, count, weight, composer, changed, changedBits2);
                return Zb.l.a;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
                final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
                RadioButtonUtils.RadioButtonColumn(count, (ArrayList) items, weight, modifier, composer, changed, changedBits2);
                return Zb.l.a;
            }
        }
    }
}
