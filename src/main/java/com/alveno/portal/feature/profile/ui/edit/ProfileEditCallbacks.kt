/*
 * Routes one value from the edit UI into EditProfileViewModel, chosen by kind. Kind 0 stores the
 * text and marks the input as changed in the UI state. Kinds 1 and 2, and every other kind, write
 * a nullable id to the height, clothing size or shoe size field of updatedProfile in that order,
 * then call updateSaveState.
 */
package com.alveno.portal.feature.profile.ui.edit

import kotlinx.coroutines.flow.update

class ProfileEditCallbacks(
    val viewModel: EditProfileViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val text = value as String
                viewModel._uiState.update { state -> state.copy(inputText = text, isInputChanged = true) }
            }
            1 -> {
                viewModel.updatedProfile.heightId = value as Int?
                viewModel.updateSaveState()
            }
            2 -> {
                viewModel.updatedProfile.clothingSizeId = value as Int?
                viewModel.updateSaveState()
            }
            else -> {
                viewModel.updatedProfile.shoeSizeId = value as Int?
                viewModel.updateSaveState()
            }
        }
    }
}
