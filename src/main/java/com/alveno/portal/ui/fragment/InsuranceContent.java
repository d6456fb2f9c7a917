/*
 * Composes the insurance screen for an InsuranceFragment through three nested composable levels
 * chosen by variant. Any value other than 0 or 1 themes a variant-1 instance. Variant 1 fills the
 * space with a container holding variant 0. Variant 0 builds a semantics modifier, two
 * InsuranceActionHandler callbacks and a FragmentAction, then calls InsuranceScreen with the
 * fragment's view model.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.insurance.InsuranceScreenKt;
import com.alveno.portal.feature.insurance.InsuranceViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * A Compose content lambda: invoke receives the Composer and the changed-flags int and returns
 * Unit.
 */
public final class InsuranceContent implements Function2 {
    /**
     * 0 and 1 select their own branches. Any other value selects the themed outer level.
     */
    public final int variant;
    public final InsuranceFragment fragment;

    public InsuranceContent(InsuranceFragment insuranceFragment, int i) {
        this.variant = i;
        this.fragment = insuranceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        InsuranceFragment insuranceFragment = this.fragment;
        // Each branch skips to the end of its group when nothing changed and the composer is skipping.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Read before any group starts, through getValue() on each composition of this
                    // branch; it is not remembered.
                    InsuranceViewModel insuranceViewModel = (InsuranceViewModel) insuranceFragment.viewModel.getValue();
                    androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-582963046);
                    // The semantics lambda captures nothing, so unlike the callbacks it has no
                    // changedInstance check. It is created only while the slot is Empty.
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new FragmentSemanticsLambda(0); // PayslipsSwitchFunction(29)'s body (testTagsAsResourceId); that bag is out
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 semanticsProperties = (Function1) rememberedSemantics;
                    composerImpl.endReplaceGroup();
                    // Applied to a bare Modifier with mergeDescendants false, so child semantics
                    // are not merged into this node. The result is the modifier InsuranceScreen
                    // receives.
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, semanticsProperties);
                    composerImpl.startReplaceGroup(-582972814);
                    // Rebuilt when the fragment instance differs from the last composition, or on
                    // the first one, so the handler never holds an old fragment. Otherwise it is
                    // reused, and its identity stays stable.
                    boolean firstCallbackChanged = composerImpl.changedInstance(insuranceFragment);
                    Object rememberedFirstCallback = composerImpl.rememberedValue();
                    if (firstCallbackChanged || rememberedFirstCallback == empty) {
                        rememberedFirstCallback = new InsuranceActionHandler(insuranceFragment, 0);
                        composerImpl.updateRememberedValue(rememberedFirstCallback);
                    }
                    Function1 firstCallback = (Function1) rememberedFirstCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-582970445);
                    boolean actionChanged = composerImpl.changedInstance(insuranceFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(insuranceFragment, 4);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-582967878);
                    boolean secondCallbackChanged = composerImpl.changedInstance(insuranceFragment);
                    Object rememberedSecondCallback = composerImpl.rememberedValue();
                    if (secondCallbackChanged || rememberedSecondCallback == empty) {
                        // Same rule as the first handler. The two handlers differ only in the int,
                        // 0 or 1, they are built with.
                        rememberedSecondCallback = new InsuranceActionHandler(insuranceFragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecondCallback);
                    }
                    Function1 secondCallback = (Function1) rememberedSecondCallback;
                    composerImpl.endReplaceGroup();
                    // The argument order differs from the order of construction: first handler,
                    // action, second handler, then the modifier and the view model.
                    InsuranceScreenKt.InsuranceScreen(firstCallback, action, secondCallback, modifier, insuranceViewModel, composerImpl, 32768, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    // Fraction 1.0 fills all available width and height.
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.runtime.CompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The color argument is computed from the LocalColorScheme value consumed
                    // here. The content is a composable lambda remembered under a fixed key that
                    // wraps a new variant-0 instance.
                    p1_2.a(fillElement, null, androidx.compose.material3.y.n(composer2.consume(colorSchemeLocal)), 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1323835306, true, new InsuranceContent(insuranceFragment, 0), composer2, 54), composer2, 12582918, 122);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    // Reached for every variant except 0 and 1. The theme's content is the
                    // variant-1 instance.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1375637765, true, new InsuranceContent(insuranceFragment, 1), composer3, 54), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        // Both the skip path and the compose path return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
