/*
 * Adapts a one-argument function into a no-argument callback in which the action code picks the
 * argument: code 0 passes an empty string, every other code passes null, and Unit is returned
 * either way.
 */
package com.alveno.portal.feature.uss.ui.search;

import kotlin.Unit;
import mc.ActionCallback;
import mc.OneArgFunction;

public final class CallbackInvoker implements ActionCallback {
    public final int action;
    public final OneArgFunction callback;

    public CallbackInvoker(OneArgFunction callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override // mc.ActionCallback
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.callback.invoke("");
                return Unit.INSTANCE;
            default:
                this.callback.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
