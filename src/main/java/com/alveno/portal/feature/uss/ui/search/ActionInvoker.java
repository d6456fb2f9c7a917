/*
 * Wraps a target and an action code as a no-argument callback that returns Unit. Code 0 runs the
 * target as an ActionCallback, and every other code calls a() on it through e0_2.
 */
package com.alveno.portal.feature.uss.ui.search;

import androidx.compose.ui.platform.I0_2;
import androidx.compose.ui.platform.e0_2;

import kotlin.Unit;
import mc.ActionCallback;

public final class ActionInvoker implements ActionCallback {
    public final int action;
    public final Object target;

    public ActionInvoker(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // mc.ActionCallback
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((ActionCallback) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // A null target skips the call, while a non-null target of another type throws
                // ClassCastException on this cast.
                I0_2 composeHolder = (I0_2) this.target;
                if (composeHolder != null) {
                    ((e0_2) composeHolder).a();
                }
                return Unit.INSTANCE;
        }
    }
}
