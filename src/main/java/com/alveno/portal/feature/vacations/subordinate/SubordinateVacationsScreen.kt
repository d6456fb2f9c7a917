/*
 * Shows a subordinate's vacation data as two tabs, limits and vacations, driven by the state of
 * SubordinateVacationsViewModel. SubordinateVacationsScreen collects that state and passes plain
 * values and view-model callbacks to SubordinateVacationsScreenContent, which builds the tabs. The
 * screen also refreshes the vacations on resume, passes one-off popup messages to the shared
 * CoreUiStateViewModel, and shows nonfatal errors in a dialog.
 */
package com.alveno.portal.feature.vacations.subordinate

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TabsScreen
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.subordinate.vacationslist.SubordinateVacationUIModel
import com.alveno.portal.feature.vacations.subordinate.vacationslist.SubordinateVacationsTab
import com.alveno.portal.feature.vacations.ui.limits.LimitUIModel
import com.alveno.portal.feature.vacations.ui.limits.LimitsTab

@Composable
fun SubordinateVacationsScreen(
    navigateToVacation: (Int) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    subordinateVacationsViewModel: SubordinateVacationsViewModel = hiltViewModel()
) {
    val uiState by subordinateVacationsViewModel.uiState.collectAsStateWithLifecycle()
    // Nothing is drawn until the state holds a vacations source. The source is collected into
    // paging items here, outside the tab lambdas, so the same items are used whichever tab is
    // shown.
    uiState.vacations?.let { vacations ->
        SubordinateVacationsScreenContent(
            showLoader = uiState.showLoader,
            showVacationsPullToRefreshLoader = uiState.showVacationsPullToRefreshLoader,
            currentTabIndex = uiState.currentTabIndex,
            onTabClick = subordinateVacationsViewModel::setCurrentTabIndex,
            vacations = vacations.collectAsLazyPagingItems(),
            limits = uiState.limits,
            onRefreshVacations = subordinateVacationsViewModel::pullToRefreshVacations,
            onVacationClick = navigateToVacation,
            modifier = modifier
        )
    }

    // Reading the lifecycle as state makes the effect below restart on every lifecycle change.
    // Only a change into RESUMED calls refreshVacations, and that includes the first composition
    // if the screen is already resumed.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()

    // Reload the list every time the screen comes back to the foreground
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED)
            subordinateVacationsViewModel.refreshVacations()
    }

    // The string is resolved during composition because stringResource is composable and cannot be
    // called inside the LaunchedEffect coroutine.
    val popupText = uiState.popupTextResId?.let { stringResource(id = it) }

    // Keyed on the resource id, so the effect runs again only when the id changes. A null id does
    // nothing. Otherwise the text goes to the global popup, and then dismissPopup is called on the
    // screen's view model.
    LaunchedEffect(uiState.popupTextResId) {
        popupText?.let {
            globalUIViewModel.setPopupText(it)
            subordinateVacationsViewModel.dismissPopup()
        }
    }

    // The dialog stays shown while the id is non-null and closes only through
    // dismissNonfatalError.
    uiState.nonfatalErrorMessageResId?.let {
        ErrorAlertDialog(
            text = stringResource(it),
            onOkClick = subordinateVacationsViewModel::dismissNonfatalError
        )
    }
}

/**
 * Stateless: every value and callback comes from the caller, so the content can be shown without a
 * view model.
 */
@Composable
fun SubordinateVacationsScreenContent(
    showLoader: Boolean,
    showVacationsPullToRefreshLoader: Boolean,
    currentTabIndex: Int,
    onTabClick: (Int) -> Unit,
    vacations: LazyPagingItems<SubordinateVacationUIModel>,
    limits: List<LimitUIModel>,
    onRefreshVacations: () -> Unit,
    onVacationClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list order sets the tab indices: limits is 0 and vacations is 1. currentTabIndex and
    // onTabClick use these positions.
    val tabs = listOf(
        TabItem(
            title = stringResource(id = R.string.limitsTabTitle),
            content = {
                LimitsTab(
                    showLoader = showLoader,
                    limits = limits
                )
            }
        ),
        TabItem(
            title = stringResource(id = R.string.vacationsTabTitle),
            content = {
                SubordinateVacationsTab(
                    showPullToRefreshLoader = showVacationsPullToRefreshLoader,
                    vacations = vacations,
                    onRefresh = onRefreshVacations,
                    onVacationClick = onVacationClick
                )
            }
        )
    )

    // TabsScreen gets the selected index from outside and reports clicks through onTabClick. It
    // does not store the selection itself.
    TabsScreen(
        tabs = tabs,
        selectedIndex = currentTabIndex,
        onTabClick = onTabClick,
        modifier = modifier
    )
}
