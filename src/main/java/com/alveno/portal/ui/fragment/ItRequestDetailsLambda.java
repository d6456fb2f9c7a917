/*
 * Renders IT request details through three nested bodies of one class, picked by kind. The outer
 * body wraps a kind-1 instance in AppTheme, and kind 1 fills the available space and hosts a
 * kind-0 instance through p1_2.a. Kind 0 remembers two fragment-bound ItRequestDetailsErrorAction
 * callbacks and passes them, with the fragment's shared view model, to RequestDetailsScreen.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import app.theme.AppTheme;
import com.alveno.portal.feature.itservice.ui.details.ItServiceDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItRequestDetailsLambda implements Function2 {
    public final int kind;
    /**
     * Fragment that both actions are bound to and whose shared view model the details screen
     * receives.
     */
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
                // Skips the group when nothing changed and the composer allows skipping
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    // With changed 6, 6 & 3 = 2, so the group is skipped when allowed; changed 0
                    // always re-runs it.
                    composer.skipToGroupEnd();
                } else {
                    Composer composerImpl = composer;
                    // Two replace groups with distinct keys hold the back and action callbacks in
                    // separate slots, read in the same order on every composition.
                    composerImpl.startReplaceGroup(-551404866);
                    ItRequestDetailsFragment detailsFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.changedInstance(detailsFragment);
                    Object rememberedBack = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // ItRequestDetailsErrorAction index 0 is rebuilt only on first composition or
                    // when changedInstance sees a different fragment, so the screen keeps one
                    // callback object between recompositions.
                    if (fragmentChanged || rememberedBack == empty) {
                        rememberedBack = new ItRequestDetailsErrorAction(detailsFragment, 0);
                        composerImpl.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBackClick = (Function0) rememberedBack;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-551402311);
                    boolean fragmentChangedAgain = composerImpl.changedInstance(detailsFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    // Same rule for index 1; the int given to ItRequestDetailsErrorAction is the
                    // only difference between the two callbacks.
                    if (fragmentChangedAgain || rememberedAction == empty) {
                        rememberedAction = new ItRequestDetailsErrorAction(detailsFragment, 1);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 onActionClick = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    // The shared view model is read from the fragment on every run rather than
                    // remembered, and is passed as the third argument after the two callbacks.
                    ItServiceDetailsScreen.RequestDetailsScreen(onBackClick, onActionClick,
                            detailsFragment.getSharedViewModel(), null, null,
                            composerImpl, 512);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // The kind-0 body is held by rememberComposableLambda under its own key, so
                    // each re-run here updates that stored lambda instead of creating a new group.
                    p1_2.a(fillElement, null,
                            androidx.compose.material3.y.n(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L,
                            0.0f, 0.0f, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1140856880, true,
                                    new ItRequestDetailsLambda(this.fragment, 0), composer, 54),
                            composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only wraps the kind-1 body in AppTheme; the fragment is used solely to build
                    // that inner instance.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(210006453, true,
                                    new ItRequestDetailsLambda(this.fragment, 1), composer, 54),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
