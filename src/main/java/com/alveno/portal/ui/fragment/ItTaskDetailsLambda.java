package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.globalstate.GlobalEventsViewModel;
import app.theme.AppTheme;
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsScreenKt;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

/**
 * Renders one of three nested levels chosen by kind; kind 2 gives the theme, then the surface,
 * then the task details screen.
 */
public final class ItTaskDetailsLambda implements BinaryCallback {
    public final int kind;
    public final ItTaskDetailsFragment fragment;

    public ItTaskDetailsLambda(ItTaskDetailsFragment fragment, int kind) {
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
                    ItTaskDetailsFragment taskFragment = this.fragment;
                    // The view model is read before the callbacks are cached and is passed
                    // straight to the screen.
                    GlobalEventsViewModel globalEventsViewModel = (GlobalEventsViewModel) taskFragment.viewModel.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Two navigation actions and two contact callbacks are cached, each rebuilt
                    // only when the fragment changed or nothing is stored yet.
                    composerImpl.U(-779333280);
                    boolean fragmentChanged = composerImpl.h(taskFragment);
                    Object rememberedFirst = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    if (fragmentChanged || rememberedFirst == empty) {
                        rememberedFirst = new ItTaskDetailsNavigationAction(taskFragment, 0);
                        composerImpl.e0(rememberedFirst);
                    }
                    ActionCallback actionCallback = (ActionCallback) rememberedFirst;
                    composerImpl.p(false);
                    composerImpl.U(-779330725);
                    boolean secondFragmentChanged = composerImpl.h(taskFragment);
                    Object rememberedSecond = composerImpl.K();
                    if (secondFragmentChanged || rememberedSecond == empty) {
                        rememberedSecond = new ItTaskDetailsNavigationAction(taskFragment, 1);
                        composerImpl.e0(rememberedSecond);
                    }
                    ActionCallback actionCallback2 = (ActionCallback) rememberedSecond;
                    composerImpl.p(false);
                    composerImpl.U(-779319503);
                    boolean thirdFragmentChanged = composerImpl.h(taskFragment);
                    Object rememberedThird = composerImpl.K();
                    if (thirdFragmentChanged || rememberedThird == empty) {
                        // Contact callbacks take one argument; they use indices 0 and 1 on a type
                        // separate from the navigation actions.
                        rememberedThird = new ItTaskDetailsContactAction(taskFragment, 0);
                        composerImpl.e0(rememberedThird);
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedThird;
                    composerImpl.p(false);
                    composerImpl.U(-779328401);
                    boolean fourthFragmentChanged = composerImpl.h(taskFragment);
                    Object rememberedFourth = composerImpl.K();
                    if (fourthFragmentChanged || rememberedFourth == empty) {
                        rememberedFourth = new ItTaskDetailsContactAction(taskFragment, 1);
                        composerImpl.e0(rememberedFourth);
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction) rememberedFourth;
                    composerImpl.p(false);
                    // The argument order is two navigation actions, then two contact callbacks,
                    // then the view model.
                    TaskDetailsScreenKt.TaskDetailsScreen(actionCallback, actionCallback2, oneArgFunction,
                            oneArgFunction2, globalEventsViewModel, null, null, composerImpl, 32768);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ComposerImpl skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    // The surface fills the available space with a colour from the theme.
                    FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    androidx.compose.runtime.O0 compositionLocal = androidx.compose.material3.A_2.a;
                    p1_2.a(fillElement, null,
                            ((androidx.compose.material3.y) ((ComposerImpl) composer).k(compositionLocal)).n, 0L,
                            0.0f, 0.0f, null,
                            androidx.compose.runtime.internal.b_2.c(1443213782,
                                    new ItTaskDetailsLambda(this.fragment, 0), composer),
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
                    // The theme wraps a kind 1 instance, so the surface and the screen sit inside
                    // it.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.b_2.c(-543372421,
                                    new ItTaskDetailsLambda(this.fragment, 1), composer),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
