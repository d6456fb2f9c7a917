/*
 * Draws one vacation type row. The item at the given index is shown through
 * VacationTypeScreens.VacationTypeItem, and clicking it makes that type the bottom sheet's
 * selection.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.foundation.lazy.LazyItemScope
import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel

private class VacationTypeItemsRowContent(
    private val items: List<*>,
    private val setSelectedVacationTypeInBottomSheet: (VacationTypeUiModel) -> Unit,
    private val selectedVacationTypeInBottomSheet: VacationTypeUiModel?,
) : (LazyItemScope, Int) -> Unit {

    override fun invoke(p1: LazyItemScope, p2: Int) {
        // Every element of items must be a VacationTypeUiModel, or this cast throws.
        val type = items[p2] as VacationTypeUiModel
        VacationTypeScreens.VacationTypeItem(
            type = type,
            onItemClick = { setSelectedVacationTypeInBottomSheet(type) },
            selectedVacationTypeInBottomSheet = selectedVacationTypeInBottomSheet,
            null,
        )
    }
}
