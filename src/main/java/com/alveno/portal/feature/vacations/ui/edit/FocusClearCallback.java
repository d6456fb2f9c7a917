/*
 * Single-argument callback whose kind picks the work. Kinds 0 and 1 both cast the argument to
 * H.c_2 and call g_2.a on target. Any other kind reads the argument as an Integer and invokes
 * target as an mc.a_2.
 */
package com.alveno.portal.feature.vacations.ui.edit;

public final class FocusClearCallback implements mc.c_2 {
    public final int kind;
    /**
     * The runtime type of target must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public FocusClearCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    H.c_2 event = (H.c_2) o;
                    androidx.compose.ui.focus.g_2.a((androidx.compose.ui.focus.g_2) target);
                    return Zb.l.a;
                }
            case 1:
                {
                    H.c_2 event = (H.c_2) o;
                    androidx.compose.ui.focus.g_2.a((androidx.compose.ui.focus.g_2) target);
                    return Zb.l.a;
                }
            default:
                {
                    ((Integer) o).intValue();
                    ((mc.a_2) target).invoke();
                    return Zb.l.a;
                }
        }
    }
}
