/*
 * Starts the signing timer: it first runs callback, then hands a startTimer block built from
 * autoConfirm and timerState to A_2.v with scope.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing;

import androidx.compose.runtime.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.A_2;

public final class SigningTimerStarter implements Function0 {
    public final boolean autoConfirm;
    public final wc.c_2 scope;
    public final Function0 callback;
    public final Z_2 timerState;

    /**
     * The constructor takes callback first and timerState last, so arguments must be passed in
     * that order.
     */
    public SigningTimerStarter(Function0 callback, wc.c_2 scope, boolean autoConfirm, Z_2 timerState) {
        this.callback = callback;
        this.scope = scope;
        this.autoConfirm = autoConfirm;
        this.timerState = timerState;
    }

    @Override
    public final Object invoke() {
        // callback returns before the timer block is even created, so its work always comes first.
        this.callback.invoke();
        A_2.v(this.scope, null, null, new SigningOrApprovalConfirmationBottomSheetKt$SigningOrApprovalConfirmationBottomSheet$startTimer$1(this.autoConfirm, this.timerState, null), 3);
        return Unit.INSTANCE;
    }
}
