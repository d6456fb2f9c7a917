/*
 * Loads the edit-vacation state. It fetches positions and the vacation type map, then builds an
 * original draft and an edited draft. Both are blank for a new request, or built from the stored
 * vacation named by the saved vacationId. Every path clears showLoader, and a failure also sets an
 * error resource id in the UI state flow.
 */
package com.alveno.portal.feature.vacations.ui.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import vacationdraft.EditVacationDraft
import vacationmapper.buildDraft
import vacationmapper.toVacation

private class EditVacationViewModelLoader(
    private val vm: EditVacationViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        update { it.copy(showLoader = true) }
        try {
            vm.vacationTypes = vm.getActivePositions.execute()

            // The map must exist before the edit branch, because findLabels reads it there to
            // build the draft.
            vm.vacationTypeMap = vm.getVacationTypes(vm.vacationTypes)

            // An empty position list throws here, and the catch below turns that into the error
            // state.
            val personnelNumber = vm.vacationTypes.firstOrNull()?.personnelNumber
                ?: error("No personnel number is found")

            val selectedIndex = vm.savedStateHandle.get<Int>("vacationId")
            // selectedIndex is set only on the edit path, and the save step reads it to choose
            // update over create.
            if (selectedIndex == null) {
                vm.originalVacation = EditVacationDraft(personnelNumber = personnelNumber)
                vm.editedVacation = EditVacationDraft(vm.originalVacation)
            } else {
                vm.selectedIndex = selectedIndex
                val vacation = vm.getVacation.getVacation(selectedIndex)
                    ?.toVacation()
                    ?: run {
                        // string resource id
                        update { it.copy(showLoader = false, errorResId = 2131886253) }
                        // A missing vacation stops loading here, so showLoader is reset on
                        // this path.
                        return
                    }

                vm.originalVacation = vacation.buildDraft(
                    vacationTypes = findLabels(vacation.vacationTypeId, vm.vacationTypeMap),
                )
                vm.editedVacation = EditVacationDraft(vm.originalVacation)
            }

            update {
                it.copy(
                    showLoader = false,
                    vacationTypes = vm.vacationTypes,
                )
            }
            vm.updateUiState()
        } catch (e: Exception) {
            // string resource id
            update { it.copy(showLoader = false, errorResId = 2131886253) }
        }
    }

    /**
     * MutableStateFlow.update may run the transform again if another writer races it, so
     * transforms here only copy the state.
     */
    private inline fun update(transform: (EditVacationUIState) -> EditVacationUIState) {
        vm.mutableUiState.update(transform)
    }
}
