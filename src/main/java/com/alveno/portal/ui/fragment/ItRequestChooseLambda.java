/*
 * Renders the IT request chooser through three nested bodies of one class, picked by kind. The
 * outer body wraps a kind-1 instance in AppTheme, and kind 1 fills the available space and hosts a
 * kind-0 instance through p1_2.a. Kind 0 remembers a two-argument navigation callback bound to the
 * fragment, plus a semantics block, and passes both to f_2.c, the block inside a semantics
 * modifier.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItRequestChooseLambda implements Function2 {
    public final int kind;
    /**
     * Fragment the navigation callback is bound to; each outer body passes it to the inner
     * instance it builds.
     */
    public final ItRequestChooseFragment fragment;

    public ItRequestChooseLambda(ItRequestChooseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // 0: screen content, 1: surface around the content, other: theme around the surface
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                Composer skipComposer;
                // Skips the group when nothing changed and the composer allows skipping
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                    // For example, changed 2 gives 2 & 3 = 2, so with skipping allowed the
                    // remembered callback and the call below are left as they were. Changed 3
                    // gives 3 and the body re-runs.
                    skipComposer.skipToGroupEnd();
                } else {
                    Composer composerImpl = composer;
                    // The replace group keys separate the two remembered slots; the groups must
                    // keep the same order so each rememberedValue read returns the object stored
                    // by the same group last time.
                    composerImpl.startReplaceGroup(345530715);
                    ItRequestChooseFragment chooseFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.changedInstance(chooseFragment);
                    Object rememberedNavigation = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // ListNavigationLambda(fragment, 2) is rebuilt only on first composition or
                    // when changedInstance reports another fragment instance, so the callback
                    // stays the same object between recompositions.
                    if (fragmentChanged || rememberedNavigation == empty) {
                        rememberedNavigation = new ListNavigationLambda(chooseFragment, 2);
                        composerImpl.updateRememberedValue(rememberedNavigation);
                    }
                    Function2 binaryCallback = (Function2) rememberedNavigation;
                    composerImpl.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceGroup(345536665);
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    // FragmentSemanticsLambda(0) takes only an int, so it is created once with no
                    // fragment check and then reused.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new FragmentSemanticsLambda(0);
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 semanticsBlock = (Function1) rememberedSemantics;
                    composerImpl.endReplaceGroup();
                    // The remembered callback is cast to Function2, so f_2.c receives a
                    // two-argument function; the trailing 0 marks no argument as known to be
                    // unchanged.
                    org.slf4j.helpers.f_2.c(binaryCallback,
                            androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semanticsBlock), null, composerImpl, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                Composer skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.runtime.CompositionLocal compositionLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    p1_2.a(fillElement, null,
                            androidx.compose.material3.y.n(composer.consume(compositionLocal)), 0L,
                            0.0f, 0.0f, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(480194166, true,
                                    new ItRequestChooseLambda(this.fragment, 0), composer, 54),
                            composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                Composer skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Only applies AppTheme around the kind-1 body, which rememberComposableLambda
                    // stores under this body's own key.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1813441947, true,
                                    new ItRequestChooseLambda(this.fragment, 1), composer, 54),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
