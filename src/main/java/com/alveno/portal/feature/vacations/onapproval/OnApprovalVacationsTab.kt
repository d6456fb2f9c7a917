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
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.list.CheckableItemsList
import com.alveno.portal.R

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
        ActionButton(
            textResId = R.string.action_approve,
            onClick = onApproveClick,
            modifier = Modifier.fillMaxWidth()
        )
    }

    // Items are keyed by vacation id, the same id passed to onVacationClick; an empty list renders
    // nothing.
    CheckableItemsList(
        showPullToRefreshLoader = showPullToRefreshLoader,
        items = vacations,
        id = { it.id },
        itemView = { vacation, isChecked, onCheck ->
            OnApprovalVacationItem(
                vacation = vacation,
                isChecked = isChecked,
                onCheck = onCheck,
                onClick = { onVacationClick(vacation.id) }
            )
        },
        emptyView = `ComposableSingletons$OnApprovalVacationsTabKt`.emptyListLambda,
        checkedIds = checkedIds,
        onCheckIdsChanged = { ids -> onCheckIdsChanged(ids.map { it as Int }) },
        onRefresh = onRefresh,
        modifier = modifier,
        bottomButton = if (showApproveButton) bottomButton else null,
    )
}
