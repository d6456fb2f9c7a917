/*
 * Defers a full ClaimDetailsScreenKt.ClaimDetailsScreen call. The constructor takes the header
 * callback, six one-argument callbacks, the GlobalEventsViewModel, a modifier and the
 * ClaimDetailsViewModel, and invoke forwards them unchanged with the composer. The fields follow
 * constructor order, so the n-th oneArgFunction becomes the n-th one-argument callback of the
 * screen.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.compose.runtime.Composer;

import app.globalstate.GlobalEventsViewModel;

public final class ClaimDetailsScaffold implements mc.e_2 {
    public final mc.c_2 body;
    public final mc.c_2 floatingAction;
    public final GlobalEventsViewModel uiState;
    public final androidx.compose.ui.o_2 modifier;
    public final mc.c_2 footer;
    public final mc.a_2 header;
    public final mc.c_2 sidebar;
    public final mc.c_2 snackbar;
    public final mc.c_2 toolbar;
    public final ClaimDetailsViewModel viewModel;

    public ClaimDetailsScaffold(mc.a_2 actionCallback, mc.c_2 oneArgFunction, mc.c_2 oneArgFunction2, mc.c_2 oneArgFunction3, mc.c_2 oneArgFunction4, mc.c_2 oneArgFunction5, mc.c_2 oneArgFunction6, GlobalEventsViewModel globalEventsViewModel, androidx.compose.ui.o_2 modifier, ClaimDetailsViewModel claimDetailsViewModel, int i) {
        this.header = actionCallback;
        this.body = oneArgFunction;
        this.footer = oneArgFunction2;
        this.sidebar = oneArgFunction3;
        this.toolbar = oneArgFunction4;
        this.floatingAction = oneArgFunction5;
        this.snackbar = oneArgFunction6;
        this.uiState = globalEventsViewModel;
        this.modifier = modifier;
        this.viewModel = claimDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The other wrappers here pass 1 to d_2.d0, but this one passes 1090519041. The result
        // becomes the screen's last argument.
        int changed = androidx.compose.runtime.d_2.d0(1090519041);
        ClaimDetailsScreenKt.ClaimDetailsScreen(
                this.header,
                this.body,
                this.footer,
                this.sidebar,
                this.toolbar,
                this.floatingAction,
                this.snackbar,
                this.uiState,
                this.modifier,
                this.viewModel,
                composer,
                changed);
        return Zb.l.a;
    }
}
