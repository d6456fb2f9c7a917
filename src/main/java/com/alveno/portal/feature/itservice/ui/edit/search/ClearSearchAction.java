/*
 * No-argument action that feeds a fixed value to a one-argument callback. Kind 0 sends an empty
 * string, and any other kind sends Boolean.FALSE.
 */
package com.alveno.portal.feature.itservice.ui.edit.search;

public final class ClearSearchAction implements mc.a_2 {
    public final int kind;
    public final mc.c_2 callback;

    public ClearSearchAction(mc.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke("");
                return Zb.l.a;
            default:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
        }
    }
}
