/*
 * Turns a kotlin Result from a policy-agreement call into updates of a
 * DocumentDetailsMainScreenViewModel's UI state. PolicyAgreementAction builds the variant 0
 * handler for its accept call. Each update reads the current state, builds a copy through
 * copy$default and writes it with compareAndSet. It retries until no other writer has changed the
 * state in between, so a concurrent update is never silently overwritten.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PolicyAgreementResultHandler implements Function1 {
    // 0 handles the accept result, any other value handles the load result.
    public final int variant;
    public final DocumentDetailsMainScreenViewModel viewModel;

    public PolicyAgreementResultHandler(DocumentDetailsMainScreenViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object resultObject) {
        switch (this.variant) {
            case 0:
                Object value;
                // A Result is either a success or a failure, so at most one of the two state
                // updates below runs per invoke.
                boolean acceptSucceeded = Result.isSuccess_impl(((Result) resultObject).unbox_impl());
                DocumentDetailsMainScreenViewModel documentDetailsMainScreenViewModel = this.viewModel;
                if (acceptSucceeded) {
                    MutableStateFlow mutableStateFlow = documentDetailsMainScreenViewModel.mutableUiState;
                    // If compareAndSet fails because the state changed after getValue, the loop
                    // reads the new state and copies that one instead.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, DocumentDetailsMainScreenUIState.copy$default((DocumentDetailsMainScreenUIState) value, false, false, null, 14)));
                }
                Throwable acceptError = Result.exceptionOrNull_impl(((Result) resultObject).unbox_impl());
                // A failed accept is logged under the accept tag, then the state is copied with
                // false and true as its two flags.
                if (acceptError != null) {
                    documentDetailsMainScreenViewModel.appLogger.logError("uss_accept_policy_agreement", "no message", acceptError);
                    MutableStateFlow mutableStateFlow2 = documentDetailsMainScreenViewModel.mutableUiState;
                    Object value2 = mutableStateFlow2.getValue();
                    while (!mutableStateFlow2.compareAndSet(value2, DocumentDetailsMainScreenUIState.copy$default((DocumentDetailsMainScreenUIState) value2, false, true, null, 11))) {
                        value2 = mutableStateFlow2.getValue();
                    }
                }
                return Unit.INSTANCE;
            default:
                Object value3;
                // The unboxed value is either the call's Boolean or a failure wrapper;
                // isSuccess_impl and exceptionOrNull_impl tell the two apart.
                Object resultValue = ((Result) resultObject).unbox_impl();
                boolean loadSucceeded = Result.isSuccess_impl(resultValue);
                DocumentDetailsMainScreenViewModel documentDetailsMainScreenViewModel2 = this.viewModel;
                // The Boolean cast runs only after isSuccess passes, because && stops early; on
                // failure the unboxed value is not a Boolean and the cast would throw. For
                // example, a success carrying false copies the state with true as the first flag,
                // and a success carrying true leaves the state unchanged.
                if (loadSucceeded && !((Boolean) resultValue).booleanValue()) {
                    MutableStateFlow mutableStateFlow3 = documentDetailsMainScreenViewModel2.mutableUiState;
                    do {
                        value3 = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value3, DocumentDetailsMainScreenUIState.copy$default((DocumentDetailsMainScreenUIState) value3, true, false, null, 14)));
                }
                Throwable loadError = Result.exceptionOrNull_impl(((Result) resultObject).unbox_impl());
                // A failed load is logged under the get tag, and the state is copied with both
                // flags false.
                if (loadError != null) {
                    documentDetailsMainScreenViewModel2.appLogger.logError("uss_get_policy_agreement", "no message", loadError);
                    MutableStateFlow mutableStateFlow4 = documentDetailsMainScreenViewModel2.mutableUiState;
                    Object value4 = mutableStateFlow4.getValue();
                    while (!mutableStateFlow4.compareAndSet(value4, DocumentDetailsMainScreenUIState.copy$default((DocumentDetailsMainScreenUIState) value4, false, false, null, 13))) {
                        value4 = mutableStateFlow4.getValue();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
