/*
 * Renders the reference-type chooser through three nested bodies of one class, picked by kind. The
 * outer body wraps a kind-1 instance in AppTheme and, unlike the IT list-type chooser, sets no
 * global UI state. Kind 1 fills the available space and hosts a kind-0 instance through p1_2.a.
 * Kind 0 remembers one fragment-bound navigation callback and a semantics block and passes them to
 * ChooseReferenceTypeScreen.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import app.theme.AppTheme;
import com.alveno.portal.feature.references.ui.choosetype.ChooseReferenceTypeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ChooseReferenceTypeLambda implements Function2 {
    public final int kind;
    /**
     * Fragment that the navigation callback is bound to; the outer kinds hand it down to the inner
     * instance they create.
     */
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
                Composer skipComposer;
                // Skips the group when nothing changed and the composer allows skipping
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                    // For example, changed 10 gives 10 & 3 = 2 and may skip here, while changed 0
                    // gives 0 and always re-runs the body.
                    skipComposer.skipToGroupEnd();
                } else {
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-610479032);
                    ChooseReferenceTypeFragment referenceFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.changedInstance(referenceFragment);
                    Object rememberedNavigation = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // MultiNavigationLambda(fragment, 0) is rebuilt only on first composition or
                    // when changedInstance reports a different fragment. This keeps the callback
                    // stable across recompositions while never holding a replaced fragment.
                    if (fragmentChanged || rememberedNavigation == empty) {
                        rememberedNavigation = new MultiNavigationLambda(referenceFragment, 0);
                        composerImpl.updateRememberedValue(rememberedNavigation);
                    }
                    Function1 oneArgFunction = (Function1) rememberedNavigation;
                    composerImpl.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceGroup(-610476058);
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    // Remembered without a fragment check because the semantics block is built
                    // from an int only; it is created once, on first composition.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new FragmentSemanticsLambda(7); // PayslipsSwitchFunction(26): the same semantics body
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 oneArgFunction2 = (Function1) rememberedSemantics;
                    composerImpl.endReplaceGroup();
                    // The final 4 sets bit 2, marking the third argument, passed as null, as
                    // defaulted.
                    ChooseReferenceTypeScreenKt.ChooseReferenceTypeScreen(oneArgFunction,
                            androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, oneArgFunction2), null, composerImpl, 0, 4);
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
                    // The kind-0 body is wrapped with rememberComposableLambda under its own key,
                    // so re-runs of this body update the stored lambda rather than replacing it.
                    p1_2.a(fillElement, null,
                            androidx.compose.material3.y.n(composer.consume(compositionLocal)), 0L,
                            0.0f, 0.0f, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-378355178, true,
                                    new ChooseReferenceTypeLambda(this.fragment, 0), composer, 54),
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
                    // Only applies AppTheme around the kind-1 body; the fragment is used solely to
                    // construct that inner instance.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1319078971, true,
                                    new ChooseReferenceTypeLambda(this.fragment, 1), composer, 54),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
