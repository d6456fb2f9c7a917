/*
 * Shows a person's vacations as a paged list with pull-to-refresh by handing the paging items to
 * the shared LazyPagingItemsList, which owns loading, refresh and empty-state handling. The caller
 * owns the data: the tab only forwards refresh requests and clicks, and the create button sits
 * after the items in the list footer. The sample lambda wraps a fixed two-item list in a
 * single-emission flow of PagingData and collects it into LazyPagingItems. This lets the tab
 * render without a real pager.
 */
package com.alveno.portal.feature.vacations.myvacations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.CreateVacationButton
import com.alveno.portal.feature.vacations.ui.VacationItem
import com.alveno.portal.feature.vacations.ui.model.VacationStatusUIModel
import kotlinx.coroutines.flow.flowOf

/**
 * Rows are keyed by vacation id, so ids must be unique within the loaded pages, or the list cannot
 * tell items apart. A tap reports only that id, not the whole model. The empty state uses the
 * modifier that LazyPagingItemsList hands it rather than the tab's own modifier.
 */
@Composable
internal fun VacationsTab(
    showPullToRefreshLoader: Boolean,
    vacations: LazyPagingItems<VacationUIModel>,
    onRefresh: () -> Unit,
    onVacationClick: (id: Int) -> Unit,
    onCreateVacationClick: () -> Unit,
    modifier: Modifier = Modifier,
) = LazyPagingItemsList(
    showPullToRefreshLoader = showPullToRefreshLoader,
    items = vacations,
    key = { it.id },
    itemView = { vacation ->
        VacationItem(
            title = vacation.title,
            dates = vacation.dates,
            status = vacation.status,
            onClick = { onVacationClick(vacation.id) },
        )
    },
    emptyView = { emptyViewModifier ->
        emptyListScreen(
            title = stringResource(R.string.vacations_empty_title),
            description = stringResource(R.string.vacations_empty_description),
            modifier = emptyViewModifier,
        )
    },
    onRefresh = onRefresh,
    modifier = modifier,
    bottomButton = {
        CreateVacationButton(
            onClick = onCreateVacationClick,
        )
    }
)

// Tab content with sample vacations for previewing
private val vacationsTabLambda: @Composable () -> Unit = {
    VacationsTab(
        showPullToRefreshLoader = false,
        vacations = flowOf(
            PagingData.from(
                listOf(
                    VacationUIModel(
                        id = 1,
                        title = "Додаткова відпустка як постраждалом внаслідок Чорнобильської катастрофи",
                        dates = "18.09.2023 - 25.09.2023",
                        status = VacationStatusUIModel.ACCEPTED_FOR_WORK_BY_HR,
                    ),
                    VacationUIModel(
                        id = 2,
                        title = "Додаткова відпустка як постраждалом внаслідок Чорнобильської катастрофи",
                        dates = "18.09.2023 - 25.09.2023",
                        status = VacationStatusUIModel.DRAFT,
                    ),
                )
            )
        ).collectAsLazyPagingItems(),
        onRefresh = {},
        onVacationClick = {},
        onCreateVacationClick = {},
    )
}
