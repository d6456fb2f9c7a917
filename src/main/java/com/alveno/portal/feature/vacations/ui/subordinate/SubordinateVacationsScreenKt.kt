/*
 * Renders the subordinate vacations screen from the view model's state flow and sends user actions
 * back to it. The tabbed content appears only after the state holds a vacations paging flow. Each
 * lifecycle change is reported to the view model so it can reload on resume. A pending popup text
 * goes to the global events view model as a snackbar and is then cleared. A nonfatal error shows a
 * dialog until its button clears the message.
 */
package com.alveno.portal.feature.vacations.ui.subordinate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems

import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.TabsScreen
import com.alveno.portal.feature.core.uicomponents.textfields.TextFieldSupportContent
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsSectionContent

import dialogs.MessageDialog
import app.globalstate.GlobalEventsViewModel

@Composable
fun SubordinateVacationsScreen(
    navigateToVacation: (vacationId: Int) -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: SubordinateVacationsViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so state updates are gathered only while the owner is at
    // least started.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // While vacations is null no tabs are drawn; a new flow placed in the state is collected as a
    // new paging stream, so a refresh replaces the list.
    uiState.vacations?.collectAsLazyPagingItems()?.let {
        SubordinateVacationsTabs(
            showLoader = uiState.showLoader,
            showVacationsPullToRefreshLoader = uiState.showVacationsPullToRefreshLoader,
            currentTabIndex = uiState.currentTabIndex,
            onTabClick = viewModel::changeTabIndex,
            vacations = it,
            limits = uiState.limits,
            onRefreshVacations = viewModel::refreshVacations,
            onVacationClick = navigateToVacation,
            modifier = modifier
        )
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()

    // Keyed on the state, so every transition (e.g. STARTED to RESUMED) relaunches the effect and
    // reports the new state once.
    LaunchedEffect(lifecycleState) {
        viewModel.observeLifecycleState(lifecycleState)
    }

    // Resolved here because stringResource is composable and cannot be called inside the effect
    // below.
    val popupText = uiState.popupTextResId?.let {
        stringResource(it)
    }
    // Keyed on the resource id, so one message is sent only once; clearing it afterwards lets the
    // same id fire again later.
    LaunchedEffect(uiState.popupTextResId) {
        if(popupText != null) {
            globalUIViewModel.onShowSnackbarChange(
                popupText
            )
            viewModel.onConsumePopup()
        }
    }

    // The dialog stays in the composition while the id is set; the positive button clears the id,
    // which removes the dialog.
    uiState.nonfatalErrorMessageResId?.let {
        val nonfatalErrorMessage = stringResource(it)
        MessageDialog(
            text = nonfatalErrorMessage,
            onPositiveBtnClick =  viewModel::unlockNonfatalError
        )
    }
}

/**
 * A stateless tab layout in which the caller holds the selected index. The first tab shows the
 * vacation limits with the loader, and the second shows the paged vacations with pull-to-refresh.
 */
@Composable
fun SubordinateVacationsTabs(
    showLoader: Boolean,
    showVacationsPullToRefreshLoader: Boolean,
    currentTabIndex: Int,
    onTabClick: (index: Int) -> Unit,
    vacations: LazyPagingItems<VacationsListUIModel>,
    limits: List<SubordinateVacationLimitsUIModel>,
    onRefreshVacations: () -> Unit,
    onVacationClick: (vacationId: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    TabsScreen(
        tabs = listOf(
            TabItem(stringResource(R.string.vacations_vacations_tab_modern_title)) {
                VacationDetailsSectionContent(
                    showLoader = showLoader,
                    vacationLimits = limits
                )
            },
            TabItem(stringResource(R.string.vacations_vacations_tab_plan_title)) {
                com.alveno.portal.feature.core.uicomponents.textfields.TextFieldSupportContent(
                    vacations = vacations,
                    onRefreshVacations = onRefreshVacations,
                    onVacationClick = onVacationClick,
                    showVacationsPullToRefreshLoader = showVacationsPullToRefreshLoader
                )
            },
        ),
        currentTabIndex = currentTabIndex,
        onTabClick = onTabClick,
        modifier = modifier
    )
}
