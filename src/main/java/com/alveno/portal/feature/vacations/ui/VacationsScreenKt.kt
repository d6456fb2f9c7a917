/*
 * Renders the vacations screen as a set of tabs driven by the view model's UI state.
 * VacationsScreen collects that state, turns its paging flows into lazy items, wraps view model
 * actions and navigation callbacks in lambdas, and hands everything to VacationsTabs.
 * VacationsTabs shows a loader or builds the tab list for TabsScreen. VacationsScreen also tells
 * the view model each time the lifecycle resumes. It sends title and message resources to the
 * global dialog channel and shows an alert dialog itself.
 */
package com.alveno.portal.feature.vacations.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.TabsScreen
import com.alveno.portal.feature.core.uicomponents.centeredFooter
import dialogs.MessageDialog
import app.globalstate.GlobalEventsViewModel

const val InitialTabIndex = 0
const val InitialPageIndex = 0

@Composable
fun VacationsScreen(
    navigateToMyVacation: (Long) -> Unit,
    navigateToCreateVacation: () -> Unit,
    navigateToSubordinateVacation: (Long) -> Unit,
    navigateToSubordinate: (Long) -> Unit,
    navigateToSearchSubordinates: (Boolean) -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: VacationsViewModel = hiltViewModel()
) {
    // Data and states for UI
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The paging flow is collected into LazyPagingItems here, so the tabs get items that load
    // pages and refresh as the user scrolls.
    val vacations = state.vacations.collectAsLazyPagingItems()
    // Approvals may be null; VacationsTabs then builds no approval or subscription tabs, whatever
    // showApprovalTab says.
    val approvals = state.approvals?.collectAsLazyPagingItems()

    val isLoading = state.isLoading
    val isRefreshing = state.isRefreshing
    // The value passed down as isEmpty is the on-approval refresh flag; VacationsTabs gives it to
    // the approval list as its isRefresh argument.
    val isEmpty = state.isOnApprovalRefreshing
    val showApprovalTab = state.showApprovalTab
    val selectedTab = state.selectedTab
    val checkedOnApprovalVacationIds = state.checkedOnApprovalVacationIds
    val showApprovalsActions = state.showApprovalsActions
    val positions = state.positions
    val selectedPositionId = state.selectedPositionId
    val limits = state.limits
    val subordinates = state.subordinates
    val isSecondLevelIncluded = state.isSecondLevelIncluded

    // Actions for UI
    val onTabClick = { selectedTabIndex: Int ->
        viewModel.onAction(VacationsAction.OnTabClick(selectedTabIndex))
    }
    val onCheckOnApprovalVacationIdsChanged = { ids: List<Long> ->
        viewModel.onAction(
            VacationsAction.OnCheckOnApprovalVacationIdsChanged(ids = ids)
        )
    }
    val onPositionSelect = { positionId: Int ->
        viewModel.onAction(VacationsAction.OnPositionSelect(positionId = positionId))
    }
    val onRefreshVacations: () -> Unit = {
        viewModel.onAction(VacationsAction.Vacations.OnRefresh)
    }
    val onRefreshOnApprovalVacations = {
        viewModel.onAction(VacationsAction.OnApproval.OnRefresh)
    }
    val onApproveSubordinatesVacationsClick: () -> Unit =
        { viewModel.onAction(VacationsAction.OnApproval.OnApproveSubordinateVacationsClick) }
    val onSubordinateClick: (Long) -> Unit =
        { subordinateId -> navigateToSubordinate(subordinateId) }
    val onSearchSubordinatesClick: () -> Unit =
        { navigateToSearchSubordinates(state.isSecondLevelIncluded) }
    val onIsSecondLevelIncludedChange: (Boolean) -> Unit =
        { include -> viewModel.onAction(VacationsAction.OnApproval.OnIsSecondLevelIncludedChange(include)) }

    // Main UI
    VacationsTabs(
        isLoading,
        isRefreshing,
        isEmpty,
        showApprovalTab,
        selectedTab,
        onTabClick,
        vacations,
        approvals,
        checkedOnApprovalVacationIds,
        onCheckOnApprovalVacationIdsChanged,
        showApprovalsActions,
        positions,
        selectedPositionId,
        onPositionSelect,
        limits,
        onRefreshVacations,
        onRefreshOnApprovalVacations,
        navigateToMyVacation,
        navigateToCreateVacation,
        navigateToSubordinateVacation,
        onApproveSubordinatesVacationsClick,
        subordinates,
        onSubordinateClick,
        onSearchSubordinatesClick,
        isSecondLevelIncluded,
        onIsSecondLevelIncludedChange,
        modifier
    )

    // The lifecycle owner is the effect key, so a new owner removes the old observer and registers
    // a fresh one.
    val lifecycle = LocalLifecycleOwner.current
    DisposableEffect(lifecycle) {
        // Adding an observer to a lifecycle that is already resumed replays events up to RESUMED.
        // So onScreenResume runs on first display as well as on every return to the screen.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onScreenResume()
            }
        }
        lifecycle.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from calling the view model after this
        // composable leaves the composition.
        onDispose { lifecycle.lifecycle.removeObserver(observer) }
    }

    // UI updater for dialogs
    val title = state.titleRes?.let { stringResource(it) }
    // The string is resolved outside the effect because stringResource only works during
    // composition. Keying on the resource id sends the dialog once per change, not on every
    // recomposition. A null title sends nothing.
    LaunchedEffect(state.titleRes) {
        title?.let {
            // Dismissing the global dialog reports OnDialogDismiss back to the view model.
            globalUIViewModel.sendDialog(title = it) { viewModel.onAction(VacationsAction.OnDialogDismiss) }
        }
    }
    val message = state.messageRes?.let { stringResource(it) }
    // Works like the title effect: one message dialog per change of messageRes, and a dismiss goes
    // back to the view model as OnDialogDismiss.
    LaunchedEffect(state.messageRes) {
        message?.let {
            globalUIViewModel.sendDialog(message = it) { viewModel.onAction(VacationsAction.OnDialogDismiss) }
        }
    }
    // This alert is drawn locally, not sent through the global channel. It stays on screen while
    // alertMessageRes is non-null, and its OK button sends OnDialogOkClick.
    if (state.alertMessageRes != null) {
        MessageDialog(
            text = stringResource(state.alertMessageRes!!),
            onClick = { viewModel.onAction(VacationsAction.OnDialogOkClick) }
        )
    }
}

/**
 * Builds the tab list and passes it to TabsScreen. selectedTab is an index into that list, so tab
 * order matters: 0 is own vacations, 1 is insurance limits, and when approvals are shown, 2 is
 * approvals and 3 is subordinate subscriptions.
 */
@Composable
fun VacationsTabs(
    isLoading: Boolean,
    isRefreshing: Boolean,
    isEmpty: Boolean,
    showApprovalTab: Boolean,
    selectedTab: Int,
    onTabClick: (Int) -> Unit,
    vacations: LazyPagingItems<VacationData>,
    approvals: LazyPagingItems<OnApprovalData>?,
    checkedOnApprovalVacationIds: List<Long>,
    onCheckOnApprovalVacationIdsChanged: (List<Long>) -> Unit,
    showApprovalSelection: Boolean,
    positions: List<InsurancePosition>,
    selectedPositionId: Int?,
    onPositionSelect: (Int) -> Unit,
    limits: List<InsuranceLimit>,
    onRefreshVacations: () -> Unit,
    onRefreshOnApprovalVacations: () -> Unit,
    onVacationClick: (Long) -> Unit,
    onCreateVacationClick: () -> Unit,
    onSubordinateVacationClick: (Long) -> Unit,
    onApproveSubordinatesVacationsClick: () -> Unit,
    subordinates: List<MissingEmployeeUI>,
    onSubordinateClick: (Long) -> Unit,
    onSearchSubordinatesClick: () -> Unit,
    isSecondLevelIncluded: Boolean,
    onIsSecondLevelIncludedChange: (Boolean) -> Unit,

    modifier: Modifier = Modifier,
) {
    // While loading, only the centered footer is drawn and the tabs are skipped entirely.
    if (isLoading) {
        centeredFooter()
        return
    }
    val tabs = buildList {
        add(
            TabItem(
                title = stringResource(R.string.vacation_list_title),
                content = {
                    VacationsContent(
                        refresh = isRefreshing,
                        data = vacations,
                        refreshCallback = onRefreshVacations,
                        onItemClick = onVacationClick,
                        onCreateVacationClick = onCreateVacationClick
                    )
                }
            )
        )
        // The insurance tab also gets onCreateVacationClick, so a vacation can be started from the
        // limits view.
        add(TabItem(
            title = stringResource(R.string.title_insurance),
            content = {
                VacationLimitsContent(
                    isLoading,
                    limits,
                    onCreateVacationClick,
                    positions,
                    selectedPositionId,
                    onPositionSelect
                )
            }
        ))
        // Both the flag and a non-null paging source are needed. If either is missing, the list
        // has two tabs, not four.
        if (showApprovalTab && approvals != null) {
            add(
                TabItem(
                    title = stringResource(
                        R.string.vacation_subordinate_list_title,
                        approvals.itemCount
                    ),
                    content = {
                        VacationsListContent(
                            isRefresh = isEmpty,
                            data = approvals,
                            onItemCardClicked = onSubordinateVacationClick,
                            refreshCallback = onRefreshOnApprovalVacations,
                            checkedOnApprovalVacationIds = checkedOnApprovalVacationIds,
                            checkedOnApprovalVacationIdsChanged = onCheckOnApprovalVacationIdsChanged,
                            showApprovalSelection = showApprovalSelection,
                            onApproveVacationsClick = onApproveSubordinatesVacationsClick
                        )
                    }
                )
            )
            // Shares the approval condition, so the subscription tab appears only next to the
            // approval tab.
            add(TabItem(
                title = stringResource(R.string.vacation_subordinates_subscription_title),
                content = {
                    VacationsBannerContent(
                        isLoading,
                        subordinates,
                        onSubordinateClick,
                        onSearchSubordinatesClick,
                        isSecondLevelIncluded,
                        onIsSecondLevelIncludedChange
                    )
                }
            ))
        }
    }
    // The tab row becomes scrollable only when showApprovalTab is true, the case where up to four
    // tabs may be shown.
    TabsScreen(
        tabs = tabs,
        selectedTabIndex = selectedTab,
        onTabClick = onTabClick,
        modifier = modifier,
        isScrollable = showApprovalTab
    )
}
