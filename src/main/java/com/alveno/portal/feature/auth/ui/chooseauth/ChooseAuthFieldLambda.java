package com.alveno.portal.feature.auth.ui.chooseauth;

import common.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import callbacks.ActionCallback;
import callbacks.BinaryCallback;
import callbacks.OneArgFunction;

import com.alveno.portal.feature.core.uicomponents.CoreUiComponents;

import authscreen.CollectionUtils;

/**
 * Same dispatch scheme as ChooseAuthLambda, but capture0 is a primitive boolean, so each case
 * passes it straight through without a cast.
 */
public final class ChooseAuthFieldLambda implements BinaryCallback {
    // Selects which composable this lambda renders.
    public final int lambdaId;
    public final boolean capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Fixes id 2, SelectableRow; each constructor below pins its own id, so instances never take
     * an id outside 0 to 4.
     */
    public ChooseAuthFieldLambda(int changed, o_2 modifier, String str, ActionCallback actionCallback, boolean z) {
        this.lambdaId = 2;
        this.capture0 = z;
        this.capture1 = str;
        this.capture2 = actionCallback;
        this.capture3 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        // The default branch serves id 4, the three-slot layout.
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                boolean flag = this.capture0;
                ActionCallback callback = (ActionCallback) this.capture3;
                // capture2 is passed before capture1, mirroring the constructor that stores its
                // first callback in capture2.
                CollectionUtils.ChooseAuthButtons((ActionCallback) this.capture2, (ActionCallback) this.capture1, flag, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(3073);
                OneArgFunction onChange = (OneArgFunction) this.capture1;
                o_2 modifier = (o_2) this.capture3;
                // In this case the String sits in capture2 and the callback in capture1, the
                // reverse of cases 2 and 3.
                CoreUiComponents.CheckboxRow((String) this.capture2, this.capture0, onChange, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                ActionCallback onClick = (ActionCallback) this.capture2;
                o_2 modifier = (o_2) this.capture3;
                CoreUiComponents.SelectableRow(this.capture0, (String) this.capture1, onClick, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                ActionCallback onClick = (ActionCallback) this.capture2;
                androidx.compose.ui.l modifier = (androidx.compose.ui.l) this.capture3;
                CoreUiComponents.TextButtonRow((String) this.capture1, this.capture0, onClick, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // 439 differs from the other cases' masks because ThreeSlotLayout takes three
                // content lambdas plus the flag.
                int changed = androidx.compose.runtime.d_2.d0(439);
                CoreUiComponents.ThreeSlotLayout((androidx.compose.runtime.internal.a_2) this.capture2,
                        (androidx.compose.runtime.internal.a_2) this.capture1,
                        (androidx.compose.runtime.internal.a_2) this.capture3, this.capture0, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ChooseAuthFieldLambda(androidx.compose.runtime.internal.a_2 first, androidx.compose.runtime.internal.a_2 second,
            androidx.compose.runtime.internal.a_2 third, boolean z, int changed) {
        this.lambdaId = 4;
        this.capture2 = first;
        this.capture1 = second;
        this.capture3 = third;
        this.capture0 = z;
    }

    public ChooseAuthFieldLambda(String str, boolean z, ActionCallback actionCallback, androidx.compose.ui.l modifier, int changed) {
        this.lambdaId = 3;
        this.capture1 = str;
        this.capture0 = z;
        this.capture2 = actionCallback;
        this.capture3 = modifier;
    }

    public ChooseAuthFieldLambda(String str, boolean z, OneArgFunction oneArgFunction, o_2 modifier, int changed) {
        this.lambdaId = 1;
        this.capture2 = str;
        this.capture0 = z;
        this.capture1 = oneArgFunction;
        this.capture3 = modifier;
    }

    public ChooseAuthFieldLambda(ActionCallback first, ActionCallback second, boolean z, ActionCallback third, int changed) {
        this.lambdaId = 0;
        this.capture2 = first;
        this.capture1 = second;
        this.capture0 = z;
        this.capture3 = third;
    }
}
