/*
 * Restarts one of three composables from a single class: ActionButtons.ActionButtonDefault,
 * ActionButtons.ActionButtonAlt or RadioButtonUtils.RadioButtonRow. The constructor used decides
 * whether items holds a List or an mc.a_2 callback and sets kind. invoke then switches on kind,
 * casts items back and repeats the matching call with the composer it is given.
 */
package app.ads.ui;

import app.radiobutton.RadioButtonUtils;
import java.util.List;

public final class ShapeRestarter implements mc.e_2 {
    public final int kind;
    public final int count;
    public final Object items;
    public final androidx.compose.ui.o_2 modifier;
    public final float width;
    public final boolean enabled;
    public final int changedBits;
    public final int changedBits2;

    /**
     * Always sets kind 2, which invoke sends to the default branch, so the List cast there matches
     * what this constructor stored.
     */
    public ShapeRestarter(int count, List shapes, androidx.compose.ui.o_2 modifier, boolean enabled, float width, int changedBits, int changedBits2) {
        this.kind = 2;
        this.count = count;
        this.items = shapes;
        this.modifier = modifier;
        this.enabled = enabled;
        this.width = width;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * kind is taken from the last argument: 0 selects ActionButtonDefault and 1 selects
     * ActionButtonAlt. Here width comes before enabled, the reverse of the first constructor.
     */
    public ShapeRestarter(int count, mc.a_2 callback, androidx.compose.ui.o_2 modifier, float width, boolean enabled, int changedBits, int changedBits2, int changedBits3) {
        this.kind = changedBits3;
        this.count = count;
        this.items = callback;
        this.modifier = modifier;
        this.width = width;
        this.enabled = enabled;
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
                ActionButtons.ActionButtonDefault(count, (mc.a_2) items, modifier, width, enabled, composer, changed, changedBits2);
                return Zb.l.a;
            }
            case 1: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
                final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
                ActionButtons.ActionButtonAlt(count, (mc.a_2) items, modifier, width, enabled, composer, changed, changedBits2);
                return Zb.l.a;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
                final int changed = androidx.compose.runtime.d_2.d0(changedBits | 1);
                // RadioButtonRow takes enabled before width, while both action buttons take width
                // before enabled.
                RadioButtonUtils.RadioButtonRow(count, (List) items, modifier, enabled, width, composer, changed, changedBits2);
                return Zb.l.a;
            }
        }
    }
}
