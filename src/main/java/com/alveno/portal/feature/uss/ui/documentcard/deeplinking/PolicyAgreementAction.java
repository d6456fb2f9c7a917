/*
 * Runs one of three no-argument actions on a captured target, chosen by variant. Variant 0 hands a
 * closePolicyAgreementError block for a DocumentDetailsMainScreenViewModel to A_2.v with that view
 * model's scope. Variant 1 asks the view model to accept the policy agreement in the current
 * language. Any other variant invokes target as a Function0. The target's type must match the
 * variant, or the cast throws.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.A_2;

public final class PolicyAgreementAction implements Function0 {
    // Selects which of the captured actions runs on invoke.
    public final int variant;
    public final Object target;

    public PolicyAgreementAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object captured = this.target;
        switch (this.variant) {
            case 0:
                DocumentDetailsMainScreenViewModel documentDetailsMainScreenViewModel = (DocumentDetailsMainScreenViewModel) captured;
                A_2.v(ViewModelKt.getViewModelScope(documentDetailsMainScreenViewModel), null, null, new DocumentDetailsMainScreenViewModel$closePolicyAgreementError$1(documentDetailsMainScreenViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                DocumentDetailsMainScreenViewModel documentDetailsMainScreenViewModel2 = (DocumentDetailsMainScreenViewModel) captured;
                b1.a_2 viewModelScope = ViewModelKt.getViewModelScope(documentDetailsMainScreenViewModel2);
                // The language code is read from the locale use case at invoke time, so it
                // reflects the locale current when the user acts.
                String langCode = documentDetailsMainScreenViewModel2.getCurrentLocaleUseCase.get().getLangCode();
                // Variant 0 of the handler processes the accept result, so success or failure of
                // this call reaches the UI state there.
                PolicyAgreementResultHandler policyAgreementResultHandler = new PolicyAgreementResultHandler(documentDetailsMainScreenViewModel2, 0);
                documentDetailsMainScreenViewModel2.acceptPolicyAgreement.execute(viewModelScope, langCode, policyAgreementResultHandler);
                return Unit.INSTANCE;
            default:
                ((Function0) captured).invoke();
                return Unit.INSTANCE;
        }
    }
}
