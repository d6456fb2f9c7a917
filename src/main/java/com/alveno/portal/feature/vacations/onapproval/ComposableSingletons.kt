/*
 * Holds two prebuilt composable lambdas for the on-approval vacations tab. The first renders an
 * empty-list screen with the tab's title and description. The second feeds two fixed sample
 * entries through a paging flow into OnApprovalVacationsTab. Because they are properties of an
 * object, each lambda is created once and then reused. The empty-state lambda takes its Modifier
 * from the caller, so the caller decides the layout.
 */
package com.alveno.portal.feature.vacations.onapproval

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.model.VacationStatusUIModel
import kotlinx.coroutines.flow.flowOf

/**
 * Shared holder, so callers reference these lambdas instead of allocating new ones.
 */
internal object `ComposableSingletons$OnApprovalVacationsTabKt` {
    /**
     * Both strings are resolved from resources during composition, so they follow the current
     * locale; the caller's modifier goes unchanged to emptyListScreen.
     */
    public val emptyListLambda: @Composable (Modifier) -> Unit = { emptyViewModifier: Modifier ->
        emptyListScreen(
            stringResource(id = R.string.onApprovalEmptyTitle),
            stringResource(id = R.string.onApprovalEmptyDescription),
            emptyViewModifier,
        )
    }

    /**
     * The two items differ only in id and status (HR-accepted versus draft), so both status
     * variants appear together; every callback passed to the tab is an empty lambda, so
     * interactions do nothing here.
     */
    public val pagingListLambda: @Composable () -> Unit = {
        // Fixed sample items shown through a single-page paging flow
        val lazyPagingItems: LazyPagingItems<OnApprovalVacationUIModel> = flowOf(
            PagingData.from(
                listOf<OnApprovalVacationUIModel>(
                    OnApprovalVacationUIModel(
                        1,
                        "Додаткова відпустка як постраждалом внаслідок Чорнобильської катастрофи",
                        "1234567",
                        VacationStatusUIModel.ACCEPTED_FOR_WORK_BY_HR,
                        "18.09.2023 - 25.09.2023",
                        "Іваненко А. Б.",
                        "Головний фахівець",
                        "ТОВ \"Приклад\"",
                        "Відділ із розробки",
                    ),
                    OnApprovalVacationUIModel(
                        2,
                        "Додаткова відпустка як постраждалом внаслідок Чорнобильської катастрофи",
                        "1234567",
                        VacationStatusUIModel.DRAFT,
                        "18.09.2023 - 25.09.2023",
                        "Іваненко А. Б.",
                        "Головний фахівець",
                        "ТОВ \"Приклад\"",
                        "Відділ із розробки",
                    ),
                ),
            ),
        ).collectAsLazyPagingItems()
        OnApprovalVacationsTab(
            false,
            lazyPagingItems,
            { },
            { },
            emptyList(),
            { },
            true,
            { },
        )
    }
}
