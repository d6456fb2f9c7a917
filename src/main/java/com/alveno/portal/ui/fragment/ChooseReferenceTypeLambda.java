package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.AppTheme;
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction;
import core.Unit;
import functions.BinaryCallback;
import functions.OneArgFunction;

/**
 * Renders one of three nested levels chosen by kind; kind 2 gives the theme, kind 1 the surface,
 * and kind 0 the reference type chooser.
 */
public final class ChooseReferenceTypeLambda implements BinaryCallback {
    public final int kind;
    public final ChooseReferenceTypeFragment fragment;

    public ChooseReferenceTypeLambda(ChooseReferenceTypeFragment fragment, int kind) {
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
                    // The navigation callback is cached per fragment and replaced only when the
                    // fragment changed or nothing is stored yet.
                    composerImpl.U(-610479032);
                    ChooseReferenceTypeFragment referenceFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.h(referenceFragment);
                    Object rememberedNavigation = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    if (fragmentChanged || rememberedNavigation == empty) {
                        rememberedNavigation = new MultiNavigationLambda(referenceFragment, 0);
                        composerImpl.e0(rememberedNavigation);
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedNavigation;
                    composerImpl.p(false);
                    androidx.compose.ui.l modifier = androidx.compose.ui.l.a;
                    composerImpl.U(-610476058);
                    // The semantics callback has no fragment dependency, so it is built only when
                    // the slot is empty.
                    Object rememberedSemantics = composerImpl.K();
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new PayslipsSwitchFunction(26);
                        composerImpl.e0(rememberedSemantics);
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction) rememberedSemantics;
                    composerImpl.p(false);
                    org.slf4j.helpers.f_2.d(oneArgFunction,
                            androidx.compose.ui.semantics.n_2.b(modifier, false, oneArgFunction2), null, composerImpl, 0);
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
                            androidx.compose.runtime.internal.b_2.c(-378355178,
                                    new ChooseReferenceTypeLambda(this.fragment, 0), composer),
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
                    // The theme wraps a kind 1 instance, which draws the surface and the chooser.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.b_2.c(1319078971,
                                    new ChooseReferenceTypeLambda(this.fragment, 1), composer),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
