/*
 * Holds the arguments of one ClaimDetailsScreenKt.ClaimTabs call so that it can run later through
 * the two-argument invoke. The constructor stores the tab index, callbacks, flags, claim model and
 * modifier. invoke casts its first argument to Composer and forwards every stored value, in
 * ClaimTabs order, along with two values built by d_2.d0.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.compose.runtime.Composer;

import app.insurance.claim.ClaimDetailsUIModel;

public final class ClaimDetailsContent implements mc.e_2 {
    public final boolean canSubmit;
    public final int changedBits;
    public final boolean enabled;
    public final boolean loading;
    public final androidx.compose.ui.o_2 modifier;
    public final mc.a_2 onAction;
    public final mc.e_2 onCancel;
    public final mc.e_2 onConfirm;
    public final mc.a_2 onDismiss;
    public final mc.c_2 onSelect;
    public final mc.a_2 onRetry;
    public final ClaimDetailsUIModel state;
    public final boolean visible;
    public final int selectedIndex;
    public final boolean showDialog;

    /**
     * The arguments arrive in ClaimTabs order. A new ClaimTabs parameter must be added in the same
     * place here, in the fields and in the call inside invoke.
     */
    public ClaimDetailsContent(int i, mc.c_2 oneArgFunction, boolean z, ClaimDetailsUIModel claimDetailsUIModel, boolean z2, mc.e_2 binaryCallback, mc.e_2 binaryCallback2, boolean z3, mc.a_2 actionCallback, boolean z4, mc.a_2 actionCallback2, boolean z5, mc.a_2 actionCallback3, androidx.compose.ui.o_2 modifier, int i2, int i3) {
        this.selectedIndex = i;
        this.onSelect = oneArgFunction;
        this.enabled = z;
        this.state = claimDetailsUIModel;
        this.loading = z2;
        this.onConfirm = binaryCallback;
        this.onCancel = binaryCallback2;
        this.showDialog = z3;
        this.onDismiss = actionCallback;
        this.visible = z4;
        this.onAction = actionCallback2;
        this.canSubmit = z5;
        this.onRetry = actionCallback3;
        this.modifier = modifier;
        this.changedBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.d_2.d0(1);
        // changedBits holds the constructor's last argument, i3, and goes through d_2.d0 to become
        // ClaimTabs's final argument.
        int changedBitsValue = androidx.compose.runtime.d_2.d0(this.changedBits);
        ClaimDetailsScreenKt.ClaimTabs(this.selectedIndex, this.onSelect, this.enabled, this.state,
                this.loading, this.onConfirm, this.onCancel, this.showDialog, this.onDismiss, this.visible, this.onAction,
                this.canSubmit, this.onRetry, this.modifier, composer, changed, changedBitsValue);
        return Zb.l.a;
    }
}
