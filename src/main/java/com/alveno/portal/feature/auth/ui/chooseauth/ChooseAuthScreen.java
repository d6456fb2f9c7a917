/*
 * Holds every argument of a MarkMapper.ChooseAuthScreen call so the composable can be invoked
 * again later with a new composer. invoke ignores its second argument, ORs 1 into the first change
 * mask and passes the result through d0. The second mask is forwarded untouched, and the result is
 * always Zb.l.a.
 */
package com.alveno.portal.feature.auth.ui.chooseauth;

import androidx.compose.ui.o_2;

import screens.MarkMapper;

public final class ChooseAuthScreen implements mc.e_2 {
    public final ChooseAuthViewModel $viewModel;
    public final boolean $enabled;
    public final mc.a_2 $onConfirm;
    public final boolean $expanded;
    public final mc.a_2 $onDismiss;
    public final o_2 $modifier;
    public final androidx.compose.runtime.internal.a_2 $content;
    public final int $$changed;
    /**
     * Unlike $$changed, this mask reaches MarkMapper exactly as stored, without d0.
     */
    public final int $$changed1;

    public ChooseAuthScreen(ChooseAuthViewModel viewModel, boolean enabled, mc.a_2 onConfirm, boolean expanded, mc.a_2 onDismiss, o_2 modifier, androidx.compose.runtime.internal.a_2 content, int changed, int changed1) {
        this.$viewModel = viewModel;
        this.$enabled = enabled;
        this.$onConfirm = onConfirm;
        this.$expanded = expanded;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The OR works on a local copy, so the stored field is never modified and repeated invokes
        // pass the same value.
        int i = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
        MarkMapper.ChooseAuthScreen(this.$viewModel, this.$enabled, this.$onConfirm, this.$expanded, this.$onDismiss, this.$modifier, this.$content, composer, i, this.$$changed1);
        return Zb.l.a;
    }
}
