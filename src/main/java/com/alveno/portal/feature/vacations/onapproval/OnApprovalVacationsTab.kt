/*
 * Renders vacations awaiting approval as a paged, checkable list with pull-to-refresh, passing
 * item clicks, check changes and refresh requests back to the caller. The checked ids and whether
 * to show the approve button both come from the caller, so the composable holds no state of its
 * own.
 */
package com.alveno.portal.feature.vacations.onapproval

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton as ActionButtonWithResId
import com.alveno.portal.feature.core.uicomponents.list.CheckableItemsList
import com.alveno.portal.feature.vacations.VacationStringIds

@Composable
fun OnApprovalVacationsTab(
    showPullToRefreshLoader: Boolean,
    vacations: LazyPagingItems<OnApprovalVacationUIModel>,
    onVacationClick: (Int) -> Unit,
    onRefresh: () -> Unit,
    checkedIds: List<Int>,
    onCheckIdsChanged: (List<Int>) -> Unit,
    showApproveButton: Boolean,
    onApproveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held as a lambda so it can be pinned below the list, or replaced by null when
    // showApproveButton is false.
    val bottomButton: @Composable () -> Unit = {
        ActionButtonWithResId(
            stringsResId = VacationStringIds.approve,
            onClick = onApproveClick,
            modifier = modifier.fillMaxWidth()
        )
    }

    // Items are keyed by vacation id, the same id passed to onVacationClick; an empty list renders
    // nothing.
    CheckableItemsList(
        isRefreshing = showPullToRefreshLoader,
        items = vacations,
        itemKey = { it.id },
        itemContent = { vacation, isChecked, onCheck ->
            OnApprovalVacationItem(
                item = vacation,
                isChecked = isChecked,
                onChecked = onCheck,
                onItemClick = { onVacationClick(vacation.id) }
            )
        },
        emptyContent = {},
        checkedIds = checkedIds,
        onCheckIdsChanged = onCheckIdsChanged,
        onRefresh = onRefresh,
        modifier = modifier,
        bottomPinnedContent = if (showApproveButton) bottomButton else null,
    )
}
