/*
 * Carries one of two sheet slots in a single class: kind 0 draws the searchable filter bottom
 * sheet, and kind 1 draws the vacation-type modal sheet. Each public constructor puts its
 * arguments into untyped fields, and invoke casts them back by kind, so a field means something
 * different depending on which constructor built the instance. For the filter sheet, a typed
 * keyword is first written to the shared keyword state and then passed to the change callback. The
 * confirm click passes the keyword's current value to the item-click callback.
 */
package com.alveno.portal.feature.uss.ui.search.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.paging.compose.LazyPagingItems
import com.alveno.portal.feature.core.uicomponents.SelectionToggle
import com.alveno.portal.feature.uss.ui.DocumentFilteringBy
import com.alveno.portal.feature.uss.ui.search.FilterGroups
import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel
import com.alveno.portal.feature.vacations.ui.edit.ClearAndDismissAction
import sheets.SheetComposables

internal class FilterSlotLambda private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val onValueChange: Any?,
    private val onItemClick: Any?,
    // Paging items for the filter sheet, focus manager for the vacation sheet
    private val items: Any?,
    private val action: Any?,
    private val state: Any?,
) {
    /**
     * In kind 0, action holds the selected-item list and state holds the keyword.
     */
    constructor(
        filter: DocumentFilteringBy,
        onValueChange: Function1<*, *>,
        items: LazyPagingItems<DocumentFilteringBy>,
        selectedItems: SnapshotStateList<String>,
        onItemClick: Function1<*, *>,
        keyword: MutableState<String>,
    ) : this(0, filter, onValueChange, onItemClick, items, selectedItems, keyword)

    /**
     * In kind 1, action holds the cancel callback and state holds the initial type.
     */
    constructor(
        selectedType: VacationTypeUiModel?,
        onValueChange: Function1<*, *>,
        onItemClick: Function1<*, *>,
        focusManager: FocusManager,
        onCancel: () -> Unit,
        initialType: VacationTypeUiModel?,
    ) : this(1, selectedType, onValueChange, onItemClick, focusManager, onCancel, initialType)

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            val isHintDisplayed = subject as DocumentFilteringBy in FilterGroups.responsibleAndCompanyFilters
            val keyword = state as MutableState<String>
            val selectedItems = action as SnapshotStateList<String>
            // Without keys, remember keeps the first toggle across recompositions, bound to the
            // list given the first time.
            val onSelectionToggle = remember { SelectionToggle(selectedItems, 2) }
            FilterBottomSheetContent(
                isHintDisplayed,
                keyword.value,
                { newKeyword ->
                    keyword.value = newKeyword
                    (onValueChange as (String) -> Unit)(newKeyword)
                },
                items as LazyPagingItems<DocumentFilteringBy>,
                selectedItems,
                onSelectionToggle,
                { (onItemClick as (Any?) -> Unit)(keyword.value) },
            )
        } else {
            val selectedType = subject as VacationTypeUiModel?
            val initialType = state as VacationTypeUiModel?
            val isSelectionChanged = selectedType != null && selectedType.name != initialType?.name
            val focusManager = items as FocusManager
            // The dismiss action is rebuilt only when one of these four inputs changes.
            val onDismissRequest = remember(selectedType, onValueChange, onItemClick, focusManager) {
                ClearAndDismissAction(
                    selectedType,
                    onItemClick,
                    focusManager,
                    onValueChange,
                )
            }
            val onCancel = action as () -> Unit
            SheetComposables.ModalSheet(onDismissRequest, onCancel, isSelectionChanged)
        }
    }
}
