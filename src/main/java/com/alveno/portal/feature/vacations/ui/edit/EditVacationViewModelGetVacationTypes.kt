/*
 * Fetches the view model's vacation type map, passing null for positions.
 */
package com.alveno.portal.feature.vacations.ui.edit

private class EditVacationViewModelGetVacationTypes(
    private val vm: EditVacationViewModel,
) {
    suspend fun resume(): Map<String, List<String>> = vm.getVacationTypes(null)
}
