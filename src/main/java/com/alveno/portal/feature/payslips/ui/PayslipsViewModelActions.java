/*
 * No-argument actions on a PayslipsViewModel, chosen by the kind fixed at construction. Kinds 0
 * and 1 pass v_2.j of the view model and a new showPayslips or confirmSendPDF block to A_2.v.
 * Kinds 2, 3, 4 and any other value replace the view model's uiState with a copy of the current
 * PayslipsUIState made through copy$default, using overrides and a final int argument specific to
 * each kind.
 */
package com.alveno.portal.feature.payslips.ui;

import androidx.lifecycle.v_2;

import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.T_2;

public final class PayslipsViewModelActions implements mc.a_2 {
    public final int kind;
    public final PayslipsViewModel viewModel;

    public PayslipsViewModelActions(PayslipsViewModel payslipsViewModel, int i) {
        this.kind = i;
        this.viewModel = payslipsViewModel;
    }

    @Override
    public final Object invoke() {
        // Declared outside the switch so that each copy loop can assign both inside its do-while
        // condition.
        T_2 mutableStateFlow;
        Object value;
        int i = this.kind;
        final PayslipsViewModel payslipsViewModel = this.viewModel;
        // the state cases retry until the copied state replaces the value it was made from
        switch (i) {
            case 0:
                A_2.v(v_2.j(payslipsViewModel), null, null, new PayslipsViewModel$showPayslips$1(payslipsViewModel, null), 3);
                return Zb.l.a;
            case 1:
                A_2.v(v_2.j(payslipsViewModel), null, null, new PayslipsViewModel$confirmSendPDF$1(payslipsViewModel, null), 3);
                return Zb.l.a;
            // Kind 2 differs from the other copy cases by passing true in one position where they
            // pass false.
            case 2:
                // The value is re-read and a new copy is built on each pass, so a retry never
                // reuses a copy made from an older value.
                do {
                    mutableStateFlow = payslipsViewModel.uiState;
                } while (!mutableStateFlow.k(value = mutableStateFlow.getValue(), PayslipsUIState.copy$default((PayslipsUIState) value, false, null, null, null, false, false, null, null, false, null, true, null, null, false, false, null, 4161535)));
                return Zb.l.a;
            // Kind 3 also passes an empty string and SuccessValidationResult.INSTANCE among its
            // overrides, where kinds 4 and default pass null.
            case 3:
                do {
                    mutableStateFlow = payslipsViewModel.uiState;
                } while (!mutableStateFlow.k(value = mutableStateFlow.getValue(), PayslipsUIState.copy$default((PayslipsUIState) value, false, null, null, null, false, false, null, null, false, null, false, "", SuccessValidationResult.INSTANCE, false, false, null, 3702783)));
                return Zb.l.a;
            // Kind 4 and the default case pass the same override values and differ only in the
            // final int argument to copy$default.
            case 4:
                do {
                    mutableStateFlow = payslipsViewModel.uiState;
                } while (!mutableStateFlow.k(value = mutableStateFlow.getValue(), PayslipsUIState.copy$default((PayslipsUIState) value, false, null, null, null, false, false, null, null, false, null, false, null, null, false, false, null, 3670015)));
                return Zb.l.a;
            default:
                do {
                    mutableStateFlow = payslipsViewModel.uiState;
                } while (!mutableStateFlow.k(value = mutableStateFlow.getValue(), PayslipsUIState.copy$default((PayslipsUIState) value, false, null, null, null, false, false, null, null, false, null, false, null, null, false, false, null, 2097151)));
                return Zb.l.a;
        }
    }
}
