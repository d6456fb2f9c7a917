/*
 * Shows subordinates' vacations as a paged list with pull-to-refresh. It hands LazyPagingItemsList
 * a key selector, a row renderer and an empty-state renderer. Each row shows the title, dates and
 * status through VacationItem and reports only the vacation id to onVacationClick. Refresh
 * gestures go straight to onRefresh. A preview feeds two fixed items through a one-page PagingData
 * flow.
 */
package com.alveno.portal.feature.vacations.subordinate.vacationslist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.VacationItem
import com.alveno.portal.feature.vacations.ui.model.VacationStatusUIModel
import kotlinx.coroutines.flow.flowOf

/**
 * Stateless: the caller owns the paging items, the loader flag and both callbacks, and this tab
 * only wires them into the list component.
 */
@Composable
fun SubordinateVacationsTab(
  showPullToRefreshLoader: Boolean,
  vacations: LazyPagingItems<SubordinateVacationUIModel>,
  onRefresh: () -> Unit,
  onVacationClick: (Int) -> Unit,
  modifier: Modifier = Modifier
) {
  // Arguments are passed by position, so their order must follow LazyPagingItemsList's parameters.
  // The empty-state lambda receives a modifier, which is passed on to emptyListScreen.
  LazyPagingItemsList(
    showPullToRefreshLoader,
    vacations,
    // Items are keyed by the vacation id
    { it.id },
    { vacation ->
      VacationItem(
        vacation.title,
        vacation.dates,
        vacation.status,
        { onVacationClick(vacation.id) }
      )
    },
    { emptyViewModifier ->
      emptyListScreen(
        stringResource(R.string.PreviewMessageNotAvailable),
        stringResource(R.string.PreviewMessageNotAvailableSub),
        emptyViewModifier
      )
    },
    onRefresh,
    modifier
  )
}

@Preview
@Composable
private fun SubordinateVacationsTabPreview() {
  // flowOf with PagingData.from yields one static page, so collectAsLazyPagingItems works with no
  // pager. The ids 1 and 2 keep the item keys distinct.
  SubordinateVacationsTab(
    showPullToRefreshLoader = false,
    vacations = flowOf(
      PagingData.from(
        listOf(
          SubordinateVacationUIModel(
            1,
            "1234567",
            "Додаткова відпустка як постраждалом внаслідок Чорнобильської катастрофи",
            "18.09.2023 - 25.09.2023",
            VacationStatusUIModel.ACCEPTED_FOR_WORK_BY_HR,
            "Петренко-Коваль О.І.",
            "ТОВ \"ЕНЕРГО ПРИКЛАД\"",
            "Відділ із розробки"
          ),
          SubordinateVacationUIModel(
            2,
            "1234567",
            "Додаткова відпустка як постраждалом внаслідок Чорнобильської катастрофи",
            "18.09.2023 - 25.09.2023",
            VacationStatusUIModel.DRAFT,
            "Петренко-Коваль О.І.",
            "ТОВ \"ЕНЕРГО ПРИКЛАД\"",
            "Відділ із розробки"
          )
        )
      )
    ).collectAsLazyPagingItems(),
    onRefresh = {},
    onVacationClick = {}
  )
}
