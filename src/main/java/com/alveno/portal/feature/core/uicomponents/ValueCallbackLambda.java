/*
 * Calls a captured one-argument callback with a constant chosen by kind and returns the unit
 * value. Kinds 7 and 9 pass TRUE, kind 1 passes an empty string, and kind 5 passes null. Every
 * other kind, including any value outside 0 to 10, passes FALSE.
 */
package com.alveno.portal.feature.core.uicomponents;

public final class ValueCallbackLambda implements mc.a_2 {

    public final int kind;
    public final mc.c_2 callback;

    public ValueCallbackLambda(mc.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
            case 1:
                // Kind 1 is the only branch that passes a String, so its callback has to accept
                // text rather than a Boolean.
                this.callback.invoke("");
                return Zb.l.a;
            case 2:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
            case 3:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
            case 4:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
            case 5:
                // Kind 5 passes null, so the callback given with this kind must accept a null
                // argument.
                this.callback.invoke(null);
                return Zb.l.a;
            case 6:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
            case 7:
                this.callback.invoke(Boolean.TRUE);
                return Zb.l.a;
            case 8:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
            case 9:
                this.callback.invoke(Boolean.TRUE);
                return Zb.l.a;
            case 10:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
            // Any kind not listed, negative values included, falls back to FALSE instead of
            // throwing.
            default:
                this.callback.invoke(Boolean.FALSE);
                return Zb.l.a;
        }
    }
}
