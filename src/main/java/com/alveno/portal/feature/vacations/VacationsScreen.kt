/*
 * Builds the vacations screen. VacationsScreen reads VacationsViewModel state, turns its paging
 * flows into LazyPagingItems and hands every value and callback to VacationsScreenContent, which
 * builds the tab list for TabsScreen. User actions flow back only through lambdas that call view
 * model methods or the caller's navigation callbacks. The outer function also owns the side
 * effects: it refreshes data on every resume, forwards success and warning texts to the shared
 * CoreUiStateViewModel and acknowledges them with onPopupShown, and shows an error dialog while an
 * error resource id is set.
 */
package com.alveno.portal.feature.vacations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TabsScreen
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.vacations.myvacations.VacationUIModel
import com.alveno.portal.feature.vacations.onapproval.OnApprovalVacationUIModel
import com.alveno.portal.feature.vacations.myvacations.VacationsTab
import com.alveno.portal.feature.vacations.onapproval.OnApprovalVacationsTab
import com.alveno.portal.feature.vacations.team.TeamTab
import com.alveno.portal.feature.vacations.ui.limits.LimitUIModel
import com.alveno.portal.feature.vacations.ui.limits.LimitsTab
import app.position.PositionUIModel
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.R

@Composable
fun VacationsScreen(
    navigateToMyVacation: (Int) -> Unit,
    navigateToCreateVacation: () -> Unit,
    navigateToSubordinateVacation: (Int) -> Unit,
    navigateToSubordinate: (SubordinateUIModel) -> Unit,
    navigateToSearchSubordinates: (List<SubordinateUIModel>) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    vacationsViewModel: VacationsViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least STARTED. Each new state recomposes
    // this function, so every value below comes from the latest snapshot.
    val uiState by vacationsViewModel.state.collectAsStateWithLifecycle()
    val vacations = uiState.vacations.collectAsLazyPagingItems()
    // Unlike vacations, this source may be null. It then stays null here, and
    // VacationsScreenContent leaves out both manager tabs.
    val onApprovalVacations = uiState.onApprovalVacations?.collectAsLazyPagingItems()

    // Each lambda only delegates to the view model. Tab clicks go to selectLimitType and position
    // picks go to setSelectionCount, so both indices reach the view model as raw Ints and no
    // selection is kept in this composable.
    VacationsScreenContent(
        showLoader = uiState.showLoader,
        showVacationsPullToRefreshLoader = uiState.showVacationsPullToRefreshLoader,
        showApprovalVacationsPullToRefreshLoader = uiState.showApprovalVacationsPullToRefreshLoader,
        showManagerTabs = uiState.showManagerTabs,
        currentTabIndex = uiState.currentTabIndex,
        onTabClick = { index -> vacationsViewModel.setSelectionCount(index) },
        vacations = vacations,
        onApprovalVacations = onApprovalVacations,
        checkedOnApprovalVacationIds = uiState.checkedOnApprovalVacationIds,
        onCheckOnApprovalVacationIdsChanged = { ids -> vacationsViewModel.selectIds(ids) },
        onApproveVacationsButton = uiState.showApproveVacationsButton,
        positions = uiState.positions,
        selectedPositionIndex = uiState.selectedPositionIndex,
        onPositionSelect = { index -> vacationsViewModel.selectLimitType(index) },
        limits = uiState.limits,
        onRefreshVacations = { vacationsViewModel.pullToRefreshVacations() },
        onRefreshOnApprovalVacations = { vacationsViewModel.pullToRefreshOnApprovalVacations() },
        onVacationClick = navigateToMyVacation,
        onCreateVacationClick = navigateToCreateVacation,
        onSubordinateVacationClick = navigateToSubordinateVacation,
        onApproveSubordinatesVacationsClick = { vacationsViewModel.approveSubordinatesVacations() },
        subordinates = uiState.subordinates,
        onSubordinateClick = { subordinate -> navigateToSubordinate(subordinate) },
        onSearchSubordinatesClick = { navigateToSearchSubordinates(uiState.subordinates) },
        isSecondLevelIncluded = uiState.isSecondLevelIncluded,
        onIsSecondLevelIncludedChange = { include -> vacationsViewModel.setIsSecondLevelIncluded(include) },
        modifier = modifier
    )

    // Exposing the lifecycle as Compose state makes the effect below restart on every state
    // change, for example STARTED to RESUMED after returning from a detail screen.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()

    // Make sure we always fetch fresh data when resuming.
    LaunchedEffect(lifecycleState) {
        // Only RESUMED triggers loading. Other transitions, such as to STARTED or CREATED, restart
        // the effect but do nothing. The three refreshes are called one after another from the
        // effect's coroutine.
        if (lifecycleState == Lifecycle.State.RESUMED) {
            vacationsViewModel.refreshVacations()
            vacationsViewModel.refreshLimits()
            vacationsViewModel.refreshOnApprovalVacations()
        }
    }

    // stringResource is composable and cannot be called inside the effect's coroutine, so the text
    // is resolved here and captured by the effect below.
    val successPopupText = uiState.successPopupTextResId?.let { successText ->
        stringResource(id = successText)
    }

    // The effect is keyed on the resource id, so it runs once per distinct id; a null id does
    // nothing. If the same id were set again without changing in between, the key would stay equal
    // and no new popup would be sent.
    LaunchedEffect(uiState.successPopupTextResId) {
        successPopupText?.let { text ->
            globalUIViewModel.setPopupText(text)

            // The popup is acknowledged right after it is handed to the global view model, so the
            // screen does not keep its own copy of the message.
            vacationsViewModel.clearPopups()
        }
    }

    val warningPopupText = uiState.warningPopupTextResId?.let { message ->
        stringResource(id = message)
    }

    // Warnings go through setPopupMessage instead of setPopupText, but they share the same
    // onPopupShown acknowledgement as success texts.
    LaunchedEffect(uiState.warningPopupTextResId) {
        warningPopupText?.let { text ->
            globalUIViewModel.setPopupMessage(text)

            vacationsViewModel.clearPopups()
        }
    }

    // The dialog stays in the composition as long as the id is non-null. Dismissing it calls
    // resetFilters, and the dialog only disappears once a state arrives without an id.
    uiState.nonfatalErrorMessageResId?.let { errorMessageId ->
        ErrorAlertDialog(
            text = stringResource(id = errorMessageId),
            onOkClick = { vacationsViewModel.clearNonfatalError() }
        )
    }
}

/**
 * Holds no view model and reads no state of its own. Everything arrives as parameters, so fixed
 * inputs fully determine which tabs appear and what they show.
 */
@Composable
fun VacationsScreenContent(
    showLoader: Boolean,
    showVacationsPullToRefreshLoader: Boolean,
    showApprovalVacationsPullToRefreshLoader: Boolean,
    showManagerTabs: Boolean,
    currentTabIndex: Int,
    onTabClick: (Int) -> Unit,
    vacations: LazyPagingItems<VacationUIModel>,
    onApprovalVacations: LazyPagingItems<OnApprovalVacationUIModel>?,
    checkedOnApprovalVacationIds: List<Int>,
    onCheckOnApprovalVacationIdsChanged: (List<Int>) -> Unit,
    onApproveVacationsButton: Boolean,
    positions: List<PositionUIModel>,
    selectedPositionIndex: Int?,
    onPositionSelect: (Int) -> Unit,
    limits: List<LimitUIModel>,
    onRefreshVacations: () -> Unit,
    onRefreshOnApprovalVacations: () -> Unit,
    onVacationClick: (Int) -> Unit,
    onCreateVacationClick: () -> Unit,
    onSubordinateVacationClick: (Int) -> Unit,
    onApproveSubordinatesVacationsClick: () -> Unit,
    subordinates: List<SubordinateUIModel>,
    onSubordinateClick: (SubordinateUIModel) -> Unit,
    onSearchSubordinatesClick: () -> Unit,
    isSecondLevelIncluded: Boolean,
    onIsSecondLevelIncludedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list is mutable because the manager tabs are appended conditionally. It is rebuilt on
    // every recomposition, so the order is always my vacations, limits, then on-approval and team
    // when present. The limits tab always has createVisible set to true.
    val tabs = mutableListOf(
        TabItem(
            title = stringResource(R.string.myVacationsTab),
            content = {
                VacationsTab(
                    showPullToRefreshLoader = showVacationsPullToRefreshLoader,
                    vacations = vacations,
                    onRefresh = onRefreshVacations,
                    onVacationClick = onVacationClick,
                    onCreateVacationClick = onCreateVacationClick
                )
            }
        ),
        TabItem(
            title = stringResource(R.string.limitsTab),
            content = {
                LimitsTab(
                    showLoader = showLoader,
                    limits = limits,
                    showCreateVacationButton = true,
                    onCreateVacationClick = onCreateVacationClick,
                    positions = positions,
                    selectedPositionIndex = selectedPositionIndex,
                    onPositionSelect = onPositionSelect
                )
            }
        ),
    )

    // Both checks must pass, and the null check also smart-casts onApprovalVacations for the calls
    // below. For example, showManagerTabs true with a null source still yields only two tabs.
    if (showManagerTabs && onApprovalVacations != null) {
        tabs.add(
            TabItem(
                title = stringResource(R.string.onApprovalTab, onApprovalVacations.itemCount),
                content = {
                    OnApprovalVacationsTab(
                        showPullToRefreshLoader = showApprovalVacationsPullToRefreshLoader,
                        vacations = onApprovalVacations,
                        onVacationClick = onSubordinateVacationClick,
                        onRefresh = onRefreshOnApprovalVacations,
                        checkedIds = checkedOnApprovalVacationIds,
                        onCheckIdsChanged = onCheckOnApprovalVacationIdsChanged,
                        showApproveButton = onApproveVacationsButton,
                        onApproveClick = onApproveSubordinatesVacationsClick
                    )
                }
            )
        )

        // The team tab shares showLoader with the limits tab, so both show loading at the same
        // time.
        tabs.add(
            TabItem(
                title = stringResource(R.string.teamTab),
                content = {
                    TeamTab(
                        showLoader = showLoader,
                        subordinates = subordinates,
                        onSubordinateClick = onSubordinateClick,
                        onSearchClick = onSearchSubordinatesClick,
                        isSecondLevelIncluded = isSecondLevelIncluded,
                        onIsSecondLevelIncludedChange = onIsSecondLevelIncludedChange
                    )
                }
            )
        )
    }

    // enableTabs follows showManagerTabs, so tab switching depends on the manager flag. The
    // current tab comes from view model state, and selections are only reported back through
    // onTabClick.
    TabsScreen(
        tabs = tabs,
        selectedIndex = currentTabIndex,
        onTabClick = onTabClick,
        modifier = modifier,
        isScrollable = showManagerTabs
    )
}
