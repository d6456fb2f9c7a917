/*
 * No-argument action that runs one of three EditProfileViewModel updates, chosen by the kind given
 * at construction. Kind 1 clears the error, kind 0 replaces the UI state flow's value, and any
 * other kind discards the pending photo.
 */
package com.alveno.portal.feature.profile.ui.edit;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class ProfileEditViewModelAction implements Function0 {
    public final int kind;
    public final EditProfileViewModel viewModel;

    @Override
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        Object value;

        switch (this.kind) {
            case 0:
                // Each pass rereads the flow's current value and copies it, so an update made in
                // between by another thread is kept rather than overwritten.
                EditProfileViewModel editProfileViewModel = this.viewModel;
                // Retry the state update until the compare-and-set succeeds
                do {
                    mutableStateFlow = editProfileViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, EditProfileUiState.copy$default((EditProfileUiState) value, false, false, false, false, null, false, null, false, false, null, 0, 0, null, null, null, null, null, null, false, false, 524287)));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.clearError();
                return Unit.INSTANCE;
            default:
                // Drops the cropped photo and its file. isPhotoDeleted becomes true only when a
                // stored photo exists: photo set gives true, photo null gives false.
                // updateSaveState runs last so it sees all three new values.
                EditProfileViewModel editProfileViewModel2 = this.viewModel;
                editProfileViewModel2.croppedPhoto = null;
                editProfileViewModel2.photoFile = null;
                editProfileViewModel2.isPhotoDeleted = editProfileViewModel2.photo != null;
                editProfileViewModel2.updateSaveState();
                return Unit.INSTANCE;
        }
    }

    public ProfileEditViewModelAction(EditProfileViewModel editProfileViewModel, int i) {
        this.kind = i;
        this.viewModel = editProfileViewModel;
    }
}
