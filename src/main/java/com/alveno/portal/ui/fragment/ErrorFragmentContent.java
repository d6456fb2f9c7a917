package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction;
import com.alveno.portal.ui.linkdispatcher.LinkViewModel;
import com.alveno.portal.ui.linkdispatcher.error.ErrorScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;
import kotlin.Unit;

/**
 * Content lambda for the error screen. Variant 2 (default) applies the app theme around variant 1,
 * which lays a full-size surface around variant 0, which builds the error screen.
 */
public final class ErrorFragmentContent implements Function2 {
    public final int variant;
    public final ErrorFragment fragment;

    /**
     * The fragment is held for the lifetime of this instance. Variants other than 0 and 1 fall
     * through to the themed outer layer.
     */
    public ErrorFragmentContent(ErrorFragment errorFragment, int i) {
        this.variant = i;
        this.fragment = errorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ErrorFragment errorFragment = this.fragment;
        // Each branch skips to the end of its group when nothing changed and the composer is skipping.
        switch (variant) {
            case 0:
                j_2 composer = (j_2) obj;
                int changed = ((Number) obj2).intValue();
                // Work is skipped only when the low two bits of changed equal 2 and B() returns
                // true. Every other combination composes the branch.
                if ((changed & 3) != 2 || !((n_2) composer).B()) {
                    n_2 composerImpl = (n_2) composer;
                    composerImpl.U(-1455962673);
                    // No h() check here, so the switch function is built once and then reused
                    // across recompositions.
                    Object rememberedSwitch = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = i_2.a;
                    if (rememberedSwitch == empty) {
                        rememberedSwitch = new PayslipsSwitchFunction(28);
                        composerImpl.e0(rememberedSwitch);
                    }
                    Function1 switchFunction = (Function1) rememberedSwitch;
                    composerImpl.p(false);
                    composerImpl.U(-1455961119);
                    // The action is rebuilt whenever h() reports a change for the fragment, so it
                    // never keeps a stale fragment reference.
                    boolean actionChanged = composerImpl.h(errorFragment);
                    Object rememberedAction = composerImpl.K();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(errorFragment, 2);
                        composerImpl.e0(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composerImpl.p(false);
                    // Both lambdas are passed as remembered instances, so their identity stays
                    // stable between recompositions.
                    ErrorScreenKt.ErrorScreen(false, switchFunction, action, (LinkViewModel) errorFragment.viewModel.getValue(), null, null, composerImpl, 54);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            case 1:
                j_2 composer2 = (j_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((n_2) composer2).B()) {
                    FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    androidx.compose.runtime.O0 colorSchemeLocal = androidx.compose.material3.A_2.a;
                    // The nested content is variant 0 of this same class, bound to the same
                    // fragment.
                    p1_2.a(fillElement, null, ((androidx.compose.material3.y) ((n_2) composer2).k(colorSchemeLocal)).n, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.b_2.c(1108632726, new ErrorFragmentContent(errorFragment, 0), composer2), composer2, 12582918, 122);
                } else {
                    ((n_2) composer2).O();
                }
                break;
            default:
                j_2 composer3 = (j_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((n_2) composer3).B()) {
                    // Wraps variant 1, so the theme applies to the surface and to the screen
                    // inside it.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-225089477, new ErrorFragmentContent(errorFragment, 1), composer3), composer3, 384);
                } else {
                    ((n_2) composer3).O();
                }
                break;
        }
        return Unit.a;
    }
}
