/*
 * Clears transient flags in the edit-request UI state held by EditRequestViewModel's
 * MutableStateFlow. Each branch reads the current EditRequestUIState and builds a copy that keeps
 * almost every property. It then publishes the copy with compareAndSet, repeating until no other
 * writer changed the state between the read and the write. Kind 0 clears the error title and error
 * message and sets the navigate-back flag to false. Every other kind clears only the scroll
 * target.
 */
package com.alveno.portal.feature.itservice.ui.edit;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetFormStateAction implements kotlin.jvm.functions.Function0<Unit> {
    /**
     * 0 selects the error and navigation reset; any other value selects the scroll-target reset.
     */
    public final int kind;
    public final EditRequestViewModel viewModel;

    /**
     * The parameter order (viewModel, kind) differs from the field order, and callers must follow
     * the parameter order.
     */
    public ResetFormStateAction(EditRequestViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        // Each kind copies the UI state with a different default mask, resetting a different set of fields.
        switch (this.kind) {
            // Case 0 passes null in the errorMessageTitle and errorMessage positions and false in
            // the navigateBack position. errorMessageArg is carried over, so only the title and
            // message are dropped.
            case 0:
                {
                    EditRequestUIState value;
                    EditRequestViewModel editRequestViewModel = this.viewModel;
                    MutableStateFlow<EditRequestUIState> mutableStateFlow;
                    // compareAndSet succeeds only if the flow still holds the value just read. If
                    // another update landed in between, the loop re-reads and rebuilds the copy,
                    // so neither this reset nor the other update is lost.
                    do {
                        mutableStateFlow = editRequestViewModel.getMutableState();
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, ((EditRequestUIState) value).copy(((EditRequestUIState) value).isLoading(), ((EditRequestUIState) value).getShowOnTopLoader(), ((EditRequestUIState) value).isSaveEnabled(), ((EditRequestUIState) value).getAddress(), ((EditRequestUIState) value).getAddressValidationResult(), ((EditRequestUIState) value).getShowAddressBottomSheet(), ((EditRequestUIState) value).getRoom(), ((EditRequestUIState) value).getRoomValidationResult(), ((EditRequestUIState) value).getUrgencies(), ((EditRequestUIState) value).getUrgencyValue(), ((EditRequestUIState) value).getTitle(), ((EditRequestUIState) value).getTitleValidationResult(), ((EditRequestUIState) value).getDescription(), ((EditRequestUIState) value).getDescriptionValidationResult(), ((EditRequestUIState) value).getScrollTo(), null, null, ((EditRequestUIState) value).getErrorMessageArg(), ((EditRequestUIState) value).getNavigateToRequest(), ((EditRequestUIState) value).getPopupTextResId(), false, ((EditRequestUIState) value).getNeedToShowNavigateBackWarning(), ((EditRequestUIState) value).getShowLooseDataWarning())));
                    return Unit.INSTANCE;
                }
            // Here only the scrollTo position receives null, and the errors and navigateBack are
            // copied from the current state.
            default:
                {
                    EditRequestUIState value;
                    EditRequestViewModel editRequestViewModel = this.viewModel;
                    MutableStateFlow<EditRequestUIState> mutableStateFlow;
                    do {
                        mutableStateFlow = editRequestViewModel.getMutableState();
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, ((EditRequestUIState) value).copy(((EditRequestUIState) value).isLoading(), ((EditRequestUIState) value).getShowOnTopLoader(), ((EditRequestUIState) value).isSaveEnabled(), ((EditRequestUIState) value).getAddress(), ((EditRequestUIState) value).getAddressValidationResult(), ((EditRequestUIState) value).getShowAddressBottomSheet(), ((EditRequestUIState) value).getRoom(), ((EditRequestUIState) value).getRoomValidationResult(), ((EditRequestUIState) value).getUrgencies(), ((EditRequestUIState) value).getUrgencyValue(), ((EditRequestUIState) value).getTitle(), ((EditRequestUIState) value).getTitleValidationResult(), ((EditRequestUIState) value).getDescription(), ((EditRequestUIState) value).getDescriptionValidationResult(), null, ((EditRequestUIState) value).getErrorMessageTitle(), ((EditRequestUIState) value).getErrorMessage(), ((EditRequestUIState) value).getErrorMessageArg(), ((EditRequestUIState) value).getNavigateToRequest(), ((EditRequestUIState) value).getPopupTextResId(), ((EditRequestUIState) value).getNavigateBack(), ((EditRequestUIState) value).getNeedToShowNavigateBackWarning(), ((EditRequestUIState) value).getShowLooseDataWarning())));
                    return Unit.INSTANCE;
                }
        }
    }
}
