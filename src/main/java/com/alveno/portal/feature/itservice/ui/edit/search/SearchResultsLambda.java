/*
 * Composable body with three behaviors chosen by kind. Kind 0 builds the address search screen
 * from a state holder and a view model, kind 1 shows a confirm bar for a document selection, and
 * any other kind shows vacation details. Before any of them, if the low two bits of the second
 * argument equal 2 and B() on the composer returns true, only O() is called. Kinds 0 and 1 first
 * read K() from the composer. They create a new callback object and hand it to e0() only when the
 * inputs checked with h() or f() report true or K() returned i_2.a; otherwise they reuse what K()
 * returned. Each such step is bracketed by U() with a fixed key and p(false).
 */
package com.alveno.portal.feature.itservice.ui.edit.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.N0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.b0;
import androidx.paging.compose.LazyPagingItems;

import app.globalstate.GlobalEventsViewModel;
import app.navigation.routes.CancelActionHandler;

import com.alveno.portal.feature.uss.ui.search.DocumentSearchScreenKt;
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel;
import com.alveno.portal.feature.vacations.ui.details.VacationsDetailsScreenKt;

import java.util.List;

public final class SearchResultsLambda implements mc.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final mc.c_2 callback;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor for kinds 0 and 1. The slot contents must match the casts of the case
     * chosen by kind.
     */
    public SearchResultsLambda(Object first, Object second, mc.c_2 callback, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ComposerImpl skippingComposer;
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) $composer).B()) {
            skippingComposer.O();
        } else {
            switch (this.kind) {
                case 0:
                    {
                        // Kind 0 expects fourth to be a b0 whose value is an AddressSearchUIState,
                        // first the view model, second the LazyPagingItems and third the modifier.
                        // The loader flag and the keyword are read from the current value on every
                        // call.
                        N0_2 uiState = (b0) this.fourth;
                        boolean showPullToRefreshLoader = ((AddressSearchUIState) uiState.getValue()).showPullToRefreshLoader;
                        String keyword = ((AddressSearchUIState) uiState.getValue()).keyword;
                        ComposerImpl composerImpl = (ComposerImpl) $composer;
                        composerImpl.U(-584517284);
                        AddressSearchViewModel viewModel = (AddressSearchViewModel) this.first;
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        Object it = composerImpl.K();
                        T_2 empty = androidx.compose.runtime.i_2.a;
                        // The keyword callback, an AddressSearchCallback with kind 0, is rebuilt
                        // only when h() reports the view model as changed or no value was
                        // returned. A new view model therefore always gets its own callback.
                        if (viewModelChanged || it == empty) {
                            it = new AddressSearchCallback(viewModel, 0);
                            composerImpl.e0(it);
                        }
                        mc.c_2 onKeywordChange = (mc.c_2) it;
                        composerImpl.p(false);
                        composerImpl.U(-584512645);
                        boolean viewModelChanged2 = composerImpl.h(viewModel);
                        Object it2 = composerImpl.K();
                        if (viewModelChanged2 || it2 == empty) {
                            // The refresh callback is a SearchCallbackAction with kind 0, which
                            // starts refreshList on the view model. It follows the same rebuild
                            // rule as the keyword callback.
                            it2 = new SearchCallbackAction(viewModel, 0);
                            composerImpl.e0(it2);
                        }
                        mc.a_2 onRefresh = (mc.a_2) it2;
                        composerImpl.p(false);
                        // The captured callback field is passed as the item-selection handler,
                        // followed by the fixed flag values 4096 and 0.
                        AddressSearchKt.AddressSearchScreenContent(showPullToRefreshLoader, keyword, onKeywordChange, (LazyPagingItems) this.second, this.callback, onRefresh, (androidx.compose.ui.l) this.third, composerImpl, 4096, 0);
                        break;
                    }
                case 1:
                    {
                        List items = (List) this.second;
                        androidx.compose.runtime.snapshots.n_2 selection = (androidx.compose.runtime.snapshots.n_2) this.first;
                        // The confirm bar is enabled only when isSameSelection returns false for
                        // the snapshot selection in first and the list in second.
                        boolean enabled = !DocumentSearchScreenKt.isSameSelection(selection, items);
                        ComposerImpl composerImpl = (ComposerImpl) $composer;
                        composerImpl.U(1736569117);
                        mc.c_2 onConfirm = this.callback;
                        boolean confirmChanged = composerImpl.f(onConfirm);
                        mc.a_2 action = (mc.a_2) this.third;
                        // The change check covers onConfirm and action. When either reports a
                        // change, or the returned value is i_2.a, a new CancelActionHandler is
                        // built from onConfirm, 3, the selection and action.
                        boolean anyChanged = confirmChanged | composerImpl.f(action);
                        Object handler = composerImpl.K();
                        if (anyChanged || handler == androidx.compose.runtime.i_2.a) {
                            handler = new CancelActionHandler(onConfirm, 3, selection, action);
                            composerImpl.e0(handler);
                        }
                        mc.a_2 confirmAction = (mc.a_2) handler;
                        composerImpl.p(false);
                        // The handler built above is passed along with the action from fourth and
                        // the enabled flag.
                        com.datadog.android.okhttp.e_2.a(0, 2131887842, 0, composerImpl, confirmAction, (mc.a_2) this.fourth, enabled);
                        break;
                    }
                default:
                    {
                        VacationDetailsViewModel vacationDetailsViewModel = (VacationDetailsViewModel) this.fourth;
                        GlobalEventsViewModel globalEventsViewModel = (GlobalEventsViewModel) this.third;
                        // Any kind other than 0 or 1 lands here. It passes first as an action, the
                        // callback field and second as callbacks, null in the fifth position, and
                        // the flag value 4096.
                        VacationsDetailsScreenKt.VacationDetailsScreen((mc.a_2) this.first, this.callback, (mc.c_2) this.second, globalEventsViewModel, null, vacationDetailsViewModel, $composer, 4096);
                        break;
                    }
            }
        }
        return Zb.l.a;
    }

    /**
     * Fixes kind 2 and fills the slots that the vacation-details branch casts: the action in
     * first, the second callback in second, the global events view model in third and the details
     * view model in fourth.
     */
    public SearchResultsLambda(mc.a_2 action, mc.c_2 callback, mc.c_2 secondCallback, GlobalEventsViewModel globalEventsViewModel, VacationDetailsViewModel vacationDetailsViewModel) {
        this.kind = 2;
        this.first = action;
        this.callback = callback;
        this.second = secondCallback;
        this.third = globalEventsViewModel;
        this.fourth = vacationDetailsViewModel;
    }
}
