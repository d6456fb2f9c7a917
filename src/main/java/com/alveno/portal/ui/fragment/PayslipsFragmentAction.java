/*
 * Runs one of three fragment actions as a no-argument function, picked by kind.
 */
package com.alveno.portal.ui.fragment;

import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel;
import com.alveno.portal.feature.payslips.PayslipsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayslipsFragmentAction implements Function0 {

    public final PayslipsFragment fragment;
    /**
     * 0 launches a coroutine, 1 schedules the automatic logout, and any other value downloads the
     * PDF.
     */
    public final int kind;

    public PayslipsFragmentAction(final PayslipsFragment payslipsFragment, final int kind) {
        this.kind = kind;
        this.fragment = payslipsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Launches in the fragment's lifecycle scope with an empty context and default
                // start, so the job is cancelled along with that scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayslipsFragment$onResume$2$1(this.fragment, null));
                return Unit.INSTANCE;
            }
            case 1: {
                ((LogoutTimerViewModel) this.fragment.logoutTimerViewModel.getValue()).scheduleAutoLogout();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 falls here. The view model is obtained through getValue
            // on each call.
            default: {
                ((PayslipsViewModel) this.fragment.payslipsViewModel.getValue()).downloadPDF();
                return Unit.INSTANCE;
            }
        }
    }
}
