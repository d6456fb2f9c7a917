package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.globalstate.GlobalEventsViewModel;
import app.theme.AppTheme;
import com.alveno.portal.feature.itservice.ui.details.ItServiceDetailsScreenKt;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryCallback;

/**
 * Renders one of three nested levels chosen by kind; kind 2 draws the theme, which holds kind 1
 * (surface), which holds kind 0 (the details screen).
 */
public final class ItRequestDetailsLambda implements BinaryCallback {
    public final int kind;
    public final ItRequestDetailsFragment fragment;

    public ItRequestDetailsLambda(ItRequestDetailsFragment fragment, int kind) {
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
                    // The back callback is cached per fragment: a new one is made only when the
                    // fragment changed or no value is stored yet.
                    composerImpl.U(-551404866);
                    ItRequestDetailsFragment detailsFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.h(detailsFragment);
                    Object rememberedBack = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    if (fragmentChanged || rememberedBack == empty) {
                        rememberedBack = new ItRequestDetailsErrorAction(detailsFragment, 0);
                        composerImpl.e0(rememberedBack);
                    }
                    ActionCallback onBackClick = (ActionCallback) rememberedBack;
                    composerImpl.p(false);
                    composerImpl.U(-551402311);
                    // The second callback is checked against the fragment on its own, so each
                    // cached value is replaced independently.
                    boolean fragmentChangedAgain = composerImpl.h(detailsFragment);
                    Object rememberedAction = composerImpl.K();
                    if (fragmentChangedAgain || rememberedAction == empty) {
                        rememberedAction = new ItRequestDetailsErrorAction(detailsFragment, 1);
                        composerImpl.e0(rememberedAction);
                    }
                    ActionCallback onActionClick = (ActionCallback) rememberedAction;
                    composerImpl.p(false);
                    // The callbacks are passed in the order back, then action, and the shared view
                    // model is read on every pass rather than cached.
                    ItServiceDetailsScreenKt.ItServiceDetailsScreen(onBackClick, onActionClick,
                            (GlobalEventsViewModel) detailsFragment.sharedViewModel.getValue(), null, null,
                            composerImpl, 512);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ComposerImpl skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    // The surface fills the available space with a colour from the current theme.
                    FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    androidx.compose.runtime.O0 compositionLocal = androidx.compose.material3.A_2.a;
                    p1_2.a(fillElement, null,
                            ((androidx.compose.material3.y) ((ComposerImpl) composer).k(compositionLocal)).n, 0L,
                            0.0f, 0.0f, null,
                            androidx.compose.runtime.internal.b_2.c(-1140856880,
                                    new ItRequestDetailsLambda(this.fragment, 0), composer),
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
                    // The theme wraps a kind 1 instance, so the surface and the screen are drawn
                    // inside it.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.b_2.c(210006453,
                                    new ItRequestDetailsLambda(this.fragment, 1), composer),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
