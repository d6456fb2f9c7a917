package com.alveno.portal.feature.auth.ui.chooseauth;

import common.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import authbuttons.AuthButtonsKt;

import callbacks.ActionCallback;
import callbacks.BinaryCallback;

import lambdas.ActionLambda;

/**
 * Stateless singleton content lambda that renders ChooseAuthBody with a callback remembered across
 * recompositions.
 */
public final class ChooseAuthScreen2 implements BinaryCallback {
    public static final ChooseAuthScreen2 instance = new ChooseAuthScreen2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits equal to 2 mean no parameter changed; if the composer may also skip,
        // the body is skipped entirely.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The group key must stay constant so the remembered slot keeps its place in the slot
        // table.
        composerImpl2.U(-984873292);
        Object remembered = composerImpl2.K();
        // The sentinel marks an empty slot, so the ActionLambda is created only on first
        // composition and then reused.
        if (remembered == androidx.compose.runtime.i_2.a) {
            remembered = new ActionLambda(6);
            composerImpl2.e0(remembered);
        }
        ActionCallback onAction = (ActionCallback) remembered;
        // Closes the group opened by U; dropping this unbalances the composer's groups.
        composerImpl2.p(false);
        AuthButtonsKt.ChooseAuthBody(onAction, composerImpl2, 6);
        return Unit.INSTANCE;
    }
}
