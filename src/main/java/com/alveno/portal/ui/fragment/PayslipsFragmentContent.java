package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.payslips.ui.PayslipsScreenKt;
import com.alveno.portal.feature.payslips.ui.PayslipsUIState;
import com.alveno.portal.feature.payslips.ui.PayslipsViewModel;
import app.ads.ui.ButtonsKt;
import app.theme.AppTheme;

/**
 * Composable content of PayslipsFragment; {@code variant} selects the part that is rendered.
 */
public final class PayslipsFragmentContent implements mc.e_2 {
    public final PayslipsFragment fragment;
    public final int variant;

    public PayslipsFragmentContent(PayslipsFragment payslipsFragment, int i) {
        this.variant = i;
        this.fragment = payslipsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Zb.l unit = Zb.l.a;
        PayslipsFragment payslipsFragment = this.fragment;
        switch (i) {
            case 0:
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // The low two bits of the changed flags equal 2 only when no parameter changed, so
                // a skipping composer can reuse the previous output instead of recomposing.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer).B()) {
                    ((androidx.compose.runtime.n_2) composer).O();
                } else {
                    PayslipsViewModel payslipsViewModel = (PayslipsViewModel) payslipsFragment.payslipsViewModel.getValue();
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    // Each start group with a fixed key must be closed by the matching p(false)
                    // below; unbalanced groups corrupt the slot table.
                    composerImpl.U(1326293860);
                    boolean navigationChanged = composerImpl.h(payslipsFragment);
                    Object navigationCallback = composerImpl.K();
                    // The callback is rebuilt when the fragment instance differs from the
                    // remembered one or nothing is stored yet; otherwise the cached lambda is
                    // reused across recompositions.
                    if (navigationChanged || navigationCallback == androidx.compose.runtime.i_2.a) {
                        navigationCallback = new MultiNavigationLambda(payslipsFragment, 5);
                        composerImpl.e0(navigationCallback);
                    }
                    composerImpl.p(false);
                    composerImpl.U(1326295898);
                    boolean actionChanged = composerImpl.h(payslipsFragment);
                    Object rememberedAction = composerImpl.K();
                    if (actionChanged || rememberedAction == androidx.compose.runtime.i_2.a) {
                        rememberedAction = new PayslipsFragmentAction(payslipsFragment, 1);
                        composerImpl.e0(rememberedAction);
                    }
                    mc.a_2 actionCallback = (mc.a_2) rememberedAction;
                    composerImpl.p(false);
                    androidx.compose.ui.l modifier = androidx.compose.ui.l.a;
                    composerImpl.U(1326299027);
                    // This lambda captures nothing, so it is remembered once with no change check.
                    Object semanticsCallback = composerImpl.K();
                    if (semanticsCallback == androidx.compose.runtime.i_2.a) {
                        semanticsCallback = new FragmentSemanticsLambda(3);
                        composerImpl.e0(semanticsCallback);
                    }
                    composerImpl.p(false);
                    // Semantics are merged without clearing descendants, since the second argument
                    // is false.
                    PayslipsScreenKt.PayslipsScreen(payslipsViewModel, (mc.c_2) navigationCallback, actionCallback, androidx.compose.ui.semantics.n_2.b(modifier, false, (mc.c_2) semanticsCallback), composerImpl, 8);
                }
                return unit;
            case 1:
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer2).B()) {
                    ((androidx.compose.runtime.n_2) composer2).O();
                } else {
                    // Variant 1 fills the max size with a surface coloured by the theme's n colour
                    // and hosts variant 0 inside it.
                    p1_2.a(androidx.compose.foundation.layout.i0_2.c, null, ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer2).k(androidx.compose.material3.A_2.a)).n, 0L, 0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.b_2.c(-898896202, new PayslipsFragmentContent(payslipsFragment, 0), composer2), composer2, 12582918, 122);
                }
                return unit;
            case 2:
                androidx.compose.runtime.j_2 composer3 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer3).B()) {
                    ((androidx.compose.runtime.n_2) composer3).O();
                } else {
                    // Variant 2 is the outermost layer: it applies the app theme and nests variant
                    // 1, so the chain runs 2, then 1, then 0.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(558031515, new PayslipsFragmentContent(payslipsFragment, 1), composer3), composer3, 384);
                }
                return unit;
            default:
                androidx.compose.runtime.j_2 composer4 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer4).B()) {
                    ((androidx.compose.runtime.n_2) composer4).O();
                } else {
                    // The state is collected from the view model's flow, so this variant
                    // recomposes whenever the state emits.
                    androidx.compose.runtime.N0_2 uiState = androidx.lifecycle.compose.a_2.e(((PayslipsViewModel) payslipsFragment.payslipsViewModel.getValue()).uiStateFlow, composer4);
                    // The download button is composed only while the state asks for it; when it is
                    // hidden, none of the remembered groups below are entered.
                    if (((PayslipsUIState) uiState.getValue()).showDownloadPDFButton) {
                        androidx.compose.runtime.n_2 composerImpl2 = (androidx.compose.runtime.n_2) composer4;
                        composerImpl2.U(-257171322);
                        boolean downloadChanged = composerImpl2.h(payslipsFragment);
                        Object downloadCallback = composerImpl2.K();
                        if (downloadChanged || downloadCallback == androidx.compose.runtime.i_2.a) {
                            downloadCallback = new PayslipsFragmentAction(payslipsFragment, 2);
                            composerImpl2.e0(downloadCallback);
                        }
                        composerImpl2.p(false);
                        // Enabled state follows isDownloadButtonActive, so the button can be
                        // visible yet inactive.
                        ButtonsKt.ActionButtonDefault(2131231053, (mc.a_2) downloadCallback, null, 48, ((PayslipsUIState) uiState.getValue()).isDownloadButtonActive, composerImpl2, 3072, 20);
                    }
                }
                return unit;
        }
    }
}
