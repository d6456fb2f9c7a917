/*
 * Renders the payslips UI through four composable variants bound to one fragment. Variants 2, 1
 * and 0 form a chain. AppTheme wraps p1_2.a, which takes a full-size modifier and a scheme-derived
 * color. That in turn wraps PayslipsScreen, which gets the fragment's view model, a navigation
 * callback, an action and a semantics modifier. Any other variant value stands alone: it collects
 * the view model's UI state and shows a download button only while that state asks for it.
 * Callbacks that capture the fragment are rebuilt when the fragment instance changes. The
 * semantics lambda holds no fragment and is built once.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.payslips.PayslipsScreenKtKt;
import com.alveno.portal.feature.payslips.PayslipsUIState;
import com.alveno.portal.feature.payslips.PayslipsViewModel;
import app.ads.ui.ButtonsKtKt;
import app.theme.AppTheme;

/**
 * Composable content of PayslipsFragment; {@code variant} selects the part that is rendered.
 */
public final class PayslipsFragmentContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fragment whose view model and callbacks every variant uses.
     */
    public final PayslipsFragment fragment;
    /**
     * 0, 1 and 2 are the screen, wrapper and theme layers. Every other value, such as 3, renders
     * the download button.
     */
    public final int variant;

    public PayslipsFragmentContent(PayslipsFragment payslipsFragment, int i) {
        this.variant = i;
        this.fragment = payslipsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PayslipsFragment payslipsFragment = this.fragment;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips only when the low two flag bits equal 2 and the composer is skipping; for
                // example, flags 2 may skip and flags 0 always recompose.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Read through the fragment's payslipsViewModel holder on each run of this
                    // layer. The download variant reads the same holder.
                    PayslipsViewModel payslipsViewModel = (PayslipsViewModel) payslipsFragment.payslipsViewModel.getValue();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(1326293860);
                    boolean navigationChanged = composerImpl.changedInstance(payslipsFragment);
                    Object navigationCallback = composerImpl.rememberedValue();
                    if (navigationChanged || navigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // MultiNavigationLambda with variant 5 is passed as a one-argument
                        // function. It is rebuilt only on first composition or when the fragment
                        // instance changes.
                        navigationCallback = new MultiNavigationLambda(payslipsFragment, 5);
                        composerImpl.updateRememberedValue(navigationCallback);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1326295898);
                    boolean actionChanged = composerImpl.changedInstance(payslipsFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionChanged || rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The screen gets action variant 1; the download button uses variant 2 of
                        // the same class.
                        rememberedAction = new PayslipsFragmentAction(payslipsFragment, 1);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceGroup(1326299027);
                    Object semanticsCallback = composerImpl.rememberedValue();
                    // Only the empty check applies here. FragmentSemanticsLambda(3) is built from
                    // a constant with no fragment, so it is created on first composition and kept
                    // afterwards.
                    if (semanticsCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        semanticsCallback = new FragmentSemanticsLambda(3);
                        composerImpl.updateRememberedValue(semanticsCallback);
                    }
                    composerImpl.endReplaceGroup();
                    // The remembered semantics lambda is applied to a plain Modifier and passed
                    // after the view model and the two callbacks.
                    PayslipsScreenKtKt.PayslipsScreen(payslipsViewModel, (kotlin.jvm.functions.Function1) navigationCallback, actionCallback, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (kotlin.jvm.functions.Function1) semanticsCallback), composerImpl, 8, 0);
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
                } else {
                    // The color here comes from y.n on the current LocalColorScheme, and the
                    // content is a remembered lambda of variant 0.
                    p1_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, androidx.compose.material3.y.n(((androidx.compose.runtime.Composer) composer2).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null,
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-898896202, true, new PayslipsFragmentContent(payslipsFragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.Composer) composer3).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer3).skipToGroupEnd();
                } else {
                    // Theme layer that wraps variant 1, at the top of the chain down to
                    // PayslipsScreen.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(558031515, true, new PayslipsFragmentContent(payslipsFragment, 1), composer3, 54), composer3, 384);
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.Composer) composer4).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer4).skipToGroupEnd();
                } else {
                    // Converts the view model's UI state flow into a State read during
                    // composition, so each new emission recomposes this variant.
                    androidx.compose.runtime.State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((PayslipsViewModel) payslipsFragment.payslipsViewModel.getValue()).getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer4, 0, 7);
                    // When getShowDownloadPDFButton is false, nothing is emitted, not even the
                    // remembered callback group below. So a state with the flag false yields an
                    // empty layer.
                    if (((PayslipsUIState) uiState.getValue()).getShowDownloadPDFButton()) {
                        androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer4;
                        composerImpl2.startReplaceGroup(-257171322);
                        boolean downloadChanged = composerImpl2.changedInstance(payslipsFragment);
                        Object downloadCallback = composerImpl2.rememberedValue();
                        // Its slot is entered only while the button is shown. It is rebuilt on
                        // first entry or when the fragment instance changes.
                        if (downloadChanged || downloadCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            downloadCallback = new PayslipsFragmentAction(payslipsFragment, 2);
                            composerImpl2.updateRememberedValue(downloadCallback);
                        }
                        composerImpl2.endReplaceGroup();
                        // Fixed id 2131231053. The active flag comes from isDownloadButtonActive,
                        // read from the same State as the visibility check.
                        ButtonsKtKt.ActionButtonDefault(2131231053, (kotlin.jvm.functions.Function0) downloadCallback, null, 48, ((PayslipsUIState) uiState.getValue()).isDownloadButtonActive(), composerImpl2, 3072, 4);
                    }
                }
                return unit;
        }
    }
}
