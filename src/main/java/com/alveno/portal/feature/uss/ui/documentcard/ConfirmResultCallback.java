/*
 * Runs onConfirm, then hands Boolean false to onResult, each time invoke is called, and returns
 * the shared unit value.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import common.UnitValue;
import functions.ActionCallback;
import functions.OneArgFunction;

public final class ConfirmResultCallback implements ActionCallback {
    public final OneArgFunction onResult;
    public final ActionCallback onConfirm;
    public final int kind;

    public ConfirmResultCallback(ActionCallback actionCallback, OneArgFunction oneArgFunction, int n) {
        this.kind = n;
        this.onConfirm = actionCallback;
        this.onResult = oneArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: 
            case 2: 
            case 1: 
            case 0: 
        }
        // onConfirm runs first, so onResult receives false only after it returns; an exception
        // thrown by onConfirm means onResult is never called.
        this.onConfirm.invoke();
        Boolean bl = false;
        this.onResult.invoke(bl);
        return UnitValue.INSTANCE;
    }
}
