package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.globalstate.GlobalEventsViewModel;
import app.theme.AppTheme;
import com.alveno.portal.feature.itservice.ui.requests.RequestsListScreenKt;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

/**
 * Renders one of three nested levels chosen by kind; kind 2 gives the theme, kind 1 the surface
 * inside it, and kind 0 the requests list screen.
 */
public final class ItRequestsLambda implements BinaryCallback {
    public final int kind;
    public final ItRequestsFragment fragment;

    public ItRequestsLambda(ItRequestsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // 0: screen content, 1: surface around the content, other: theme around the surface
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ComposerImpl skipComposer;
                // Skips the group when nothing changed and the composer allows skipping
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Three callbacks are cached one after another, each rebuilt only when the
                    // fragment changed or nothing is stored yet.
                    composerImpl.U(-1794668951);
                    ItRequestsFragment requestsFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.h(requestsFragment);
                    Object rememberedTab = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    if (fragmentChanged || rememberedTab == empty) {
                        // Tab selection takes one argument, unlike the back and action callbacks,
                        // which take none.
                        rememberedTab = new MultiNavigationLambda(requestsFragment, 4);
                        composerImpl.e0(rememberedTab);
                    }
                    OneArgFunction onTabSelected = (OneArgFunction) rememberedTab;
                    composerImpl.p(false);
                    composerImpl.U(-1794666355);
                    boolean backFragmentChanged = composerImpl.h(requestsFragment);
                    Object rememberedBack = composerImpl.K();
                    if (backFragmentChanged || rememberedBack == empty) {
                        rememberedBack = new ItRequestsNavigationAction(requestsFragment, 0);
                        composerImpl.e0(rememberedBack);
                    }
                    ActionCallback onBackClick = (ActionCallback) rememberedBack;
                    composerImpl.p(false);
                    composerImpl.U(-1794663800);
                    boolean actionFragmentChanged = composerImpl.h(requestsFragment);
                    Object rememberedAction = composerImpl.K();
                    if (actionFragmentChanged || rememberedAction == empty) {
                        rememberedAction = new ItRequestsNavigationAction(requestsFragment, 1);
                        composerImpl.e0(rememberedAction);
                    }
                    ActionCallback onActionClick = (ActionCallback) rememberedAction;
                    composerImpl.p(false);
                    // The view model is read on each pass and is not cached with the callbacks.
                    GlobalEventsViewModel globalEventsViewModel = (GlobalEventsViewModel) requestsFragment.viewModel.getValue();
                    androidx.compose.ui.l modifier = androidx.compose.ui.l.a;
                    composerImpl.U(-1794658961);
                    // The semantics callback does not depend on the fragment, so it is created
                    // once and then reused.
                    Object rememberedSemantics = composerImpl.K();
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new FragmentSemanticsLambda(1);
                        composerImpl.e0(rememberedSemantics);
                    }
                    OneArgFunction semanticsBlock = (OneArgFunction) rememberedSemantics;
                    composerImpl.p(false);
                    // The argument order must match the screen's parameters: tab, back, action,
                    // view model, modifier.
                    RequestsListScreenKt.RequestsListScreen(onTabSelected, onBackClick, onActionClick,
                            globalEventsViewModel, androidx.compose.ui.semantics.n_2.b(modifier, false, semanticsBlock),
                            null, composerImpl, 4096);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ComposerImpl skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    // The surface fills the available space and takes its colour from the theme.
                    FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    androidx.compose.runtime.O0 compositionLocal = androidx.compose.material3.A_2.a;
                    p1_2.a(fillElement, null,
                            ((androidx.compose.material3.y) ((ComposerImpl) composer).k(compositionLocal)).n, 0L,
                            0.0f, 0.0f, null,
                            androidx.compose.runtime.internal.b_2.c(-970447954,
                                    new ItRequestsLambda(this.fragment, 0), composer),
                            composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ComposerImpl skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    // The theme wraps a kind 1 instance, which in turn wraps the screen.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.b_2.c(786996499,
                                    new ItRequestsLambda(this.fragment, 1), composer),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
