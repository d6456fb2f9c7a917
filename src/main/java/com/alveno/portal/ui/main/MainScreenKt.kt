/*
 * Builds the app's main shell in Compose: a modal drawer with manager, colleagues or deputy
 * actions, a scaffold with top and bottom bars, and the dialogs and side effects driven by several
 * view models. MainScreen collects state from the global UI, main, permissions, logout timer and
 * CSI view models. It passes plain values and callbacks down to MainScreenContent and turns
 * one-shot flags in that state into navigation or permission calls. The navigation and permission
 * effects call the callback first and then report back to their view model with a handled call.
 * MainScreenContent opens or closes the drawer from the section flags and renders MainTopBar and
 * MainBottomBar inside the scaffold.
 */
package com.alveno.portal.ui.main

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.alveno.portal.R
import com.alveno.portal.feature.businesscard.ui.BusinessCardDialog
import com.alveno.portal.feature.core.uicomponents.AppTopBar
import com.alveno.portal.feature.csi.ui.CsiScreen
import com.alveno.portal.feature.csi.ui.CsiViewModel
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel
import com.alveno.portal.permissions.Permission
import com.alveno.portal.ui.MainViewModel
import confirmationdialog.ConfirmationDialog
import csithanks.CsiThanksDialog
import exitdialog.ExitDialog
import globalui.GlobalUIViewModel
import logouttimerui.LogoutTimerDialog
import permissionrationale.PermissionRationaleDialog
import permissionsui.PermissionsViewModel
import theme.AppColors

/**
 * Renders four fixed tabs in the order home, news, services and profile, each taking an equal
 * share of the width through weight(1f). The selected look comes from comparing each list entry
 * with selectedItem using ==, so the result depends on how these item types define equality.
 */
@Composable
fun MainBottomBar(onBottomBarItemClick: (BottomBarItem) -> Unit, selectedItem: BottomBarItem, modifier: Modifier = Modifier){
    // The list is rebuilt on every recomposition, and the news and services entries are created
    // with a null argument each time.
    val items = listOf(NavHomeItem, NavNewsItem(null), NavServicesItem(null), NavProfileItem)
    BottomNavigation(modifier = modifier, backgroundColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.primary) {
        // Each item has its own interaction source, so a press on one item is seen only by its
        // own indication.
        items.forEach { item ->
            val interactionSource = remember { MutableInteractionSource() }
            // The remembered source is tied to the item's position in the loop, so reordering the
            // list would hand existing sources to different items.
            NavigationItem(item, item == selectedItem, onBottomBarItemClick, interactionSource, Modifier.weight(1f))
        }
    }
}

/**
 * Draws one tab as a pill-shaped card holding the icon, with the title below. The column and the
 * card are both clickable and share one interaction source. The column draws no indication, while
 * the card's indication reads that same source, so a press anywhere on the tab shows the ripple on
 * the pill. A tap on the card is taken by the card's own clickable, so onClick still runs once per
 * tap.
 */
@Composable
fun NavigationItem(item: BottomBarItem, selected: Boolean, onClick: (BottomBarItem) -> Unit,
                   interactionSource: MutableInteractionSource, modifier: Modifier){
    Column(horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null){onClick(item)}.semantics(mergeDescendants = false) {
            // The test tag is the runtime class simple name, so a NavHomeItem tab is tagged
            // "NavHomeItem"; renaming those classes changes the tags that tests look up.
            testTag = item.javaClass.simpleName
        }){
        Box {
            // A fixed 53 by 24 dp pill with 12 dp corners, which makes both ends full
            // half-circles; the clip keeps the ripple inside the same shape.
            Card(modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 4.dp)
                .size(53.dp, 24.dp)
                .clip(RoundedCornerShape(12.dp)).clickable(interactionSource = interactionSource, indication = LocalIndication.current){
                    onClick(item)
                },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.d)) {
                // When the tab is selected, a green box fills the whole card and covers its
                // container colour.
                if (selected) {
                    Box(modifier = Modifier.fillMaxSize().background(AppColors.Green))
                }
            }
            // The icon is stacked on the card, centred in the Box, and switches to the selected
            // variant together with the fill and label colour; it has no content description.
            Icon(painter = painterResource(if(selected) item.selectedIcon else item.icon)
                , contentDescription = null, tint = Color.i, modifier = Modifier.align(
                    Alignment.Center))
        }

        // The label turns green when selected and stays in the dark text colour otherwise.
        Text(stringResource(item.title), style =
        MaterialTheme.typography.labelMedium,
            color= if(selected)AppColors.Green else AppColors.Black1)

    }
}

/**
 * A drawer action row that is never selected, so it is drawn with the unselected container colour,
 * set here to the primary colour to match the drawer sheet. A divider follows every button,
 * including the last one in a section.
 */
@Composable
fun ActionButton(@StringRes titleRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier){
    NavigationDrawerItem(label = { Text(text = stringResource(titleRes)) }, selected = false, onClick = onClick,
        modifier = modifier,
        colors = NavigationDrawerItemDefaults.colors(unselectedContainerColor = MaterialTheme.colorScheme.primary))
    HorizontalDivider()
}

/**
 * Five actions in a rectangular, primary-coloured sheet: the manager schedule, then the direct and
 * indirect reporting lines and the direct and indirect staff lists. There are 16 dp after the
 * first action, 8 dp between the rest and 16 dp at the bottom.
 */
@Composable
fun ManagerSection(onManagerClick: () -> Unit,onDirectReportingLineClick:()->Unit,
                   onIndirectReportingLineClick:()->Unit,
                   onListOfDirectReportsClick:()->Unit,onListOfIndirectReportsClick:()->Unit,modifier : Modifier = Modifier
) {
    ModalDrawerSheet(modifier = modifier, drawerShape = RectangleShape, drawerContainerColor = MaterialTheme.colorScheme.primary){
        Column {
            Box(modifier = Modifier.width(8.dp))
            ActionButton(R.string.my_manager_schedule,onManagerClick)
            Box(modifier = Modifier.height(16.dp))
            ActionButton( R.string.my_direct_reporting_line){
                onDirectReportingLineClick()
            }

            Box(modifier = Modifier.height(8.dp))

            ActionButton( R.string.indirect_reporting_line){
                onIndirectReportingLineClick()
            }
            Box(modifier = Modifier.height(8.dp))
            ActionButton( R.string.staff_by_direct_reports){
                onListOfDirectReportsClick()
            }


            Box(modifier = Modifier.height(8.dp))

            ActionButton( R.string.staff_by_indirect_reports){
                onListOfIndirectReportsClick()
            }

            Box(modifier = Modifier.height(16.dp))
        }

    }
}

/**
 * Three actions in the same kind of sheet: the colleagues schedule, the direct reporting line and
 * the direct staff list, with no trailing spacer.
 */
@Composable
fun MyColleaguesSection(onMyColleaguesClick: () -> Unit, onDirectReportingLineClick:()->Unit,
                        onListOfDirectReportsClick:()->Unit, onListOfIndirectReportsClick:()->Unit, modifier : Modifier = Modifier
){
    ModalDrawerSheet(modifier = modifier, drawerShape = RectangleShape, drawerContainerColor = MaterialTheme.colorScheme.primary){
        Column {
            Box(modifier = Modifier.width(8.dp))
            ActionButton( R.string.my_colleagues_schedule,onMyColleaguesClick)
            Box(modifier = Modifier.height(16.dp))
            ActionButton( R.string.my_direct_reporting_line) { onDirectReportingLineClick()
            }

            Box(modifier = Modifier.height(8.dp))

            ActionButton( R.string.staff_by_direct_reports){
                onListOfDirectReportsClick()
            }
        }
    }
}

/**
 * Same five-action layout as ManagerSection, headed by the deputy schedule, but without the
 * trailing 16 dp spacer.
 */
@Composable
fun DeputySection(onDeputyScheduleClick: () -> Unit,onDirectReportingLineClick:()->Unit,
                  onIndirectReportingLineClick:()->Unit,
                  onListOfDirectReportsClick:()->Unit,onListOfIndirectReportsClick:()->Unit,
                  modifier : Modifier = Modifier
){
    ModalDrawerSheet(modifier = modifier, drawerShape = RectangleShape, drawerContainerColor = MaterialTheme.colorScheme.primary){
        Column  {
            Box(modifier = Modifier.width(8.dp))
            ActionButton( R.string.my_deputy_schedule,onDeputyScheduleClick)
            Box(modifier = Modifier.height(16.dp))
            ActionButton( R.string.my_direct_reporting_line){
                    onDirectReportingLineClick()
            }

            Box(modifier = Modifier.height(8.dp))

            ActionButton( R.string.indirect_reporting_line){
                onIndirectReportingLineClick()
            }

            Box(modifier = Modifier.height(8.dp))

            ActionButton( R.string.staff_by_direct_reports){
                onListOfDirectReportsClick()
            }

            Box(modifier = Modifier.height(8.dp))

            ActionButton( R.string.staff_by_indirect_reports){
                onListOfIndirectReportsClick()
            }
        }
    }
}

/**
 * Entry composable that wires state to the UI. Drawer clicks are passed straight through as
 * navigation lambdas, while bottom bar, logout and business card clicks go to MainViewModel first.
 * Back clicks in the top bar go to GlobalUIViewModel together with the current global state
 * snapshot.
 */
@Composable
fun MainScreen(navigateToHome:()->Unit,
               navigateToNews:(String?)->Unit,
               navigateToServices:(String?)->Unit,
               navigateToProfile:()->Unit,
               navigateToLogin:()->Unit,
               showUnauthorizedUI:()->Unit,
               navigateToManagerSchedule:()->Unit,
               navigateToDirectReportingLine:()->Unit,
               navigateToIndirectReportingLine:()->Unit,
               navigateToListOfDirectReports:()->Unit,
               navigateToListOfIndirectReports:()->Unit,
               navigateToMyColleaguesSchedule:()->Unit,
               navigateToColleaguesDirectReportingLine:()->Unit,
               navigateToColleaguesListOfDirectReports:()->Unit,
               navigateToColleaguesListOfIndirectReports:()->Unit,
               navigateToDeputySchedule:()->Unit,
               navigateToDeputyDirectReportingLine:()->Unit,
               navigateToDeputyIndirectReportingLine:()->Unit,
               navigateToDeputyListOfDirectReports:()->Unit,
               navigateToDeputyListOfIndirectReports:()->Unit,
               requestPermission:(Permission)->Unit,
               showRationaleOrRequestPermission:(Permission)->Unit,
               navigateBack:()->Unit,
               globalUIViewModel: GlobalUIViewModel,
               csiViewModel: CsiViewModel,
               permissionsViewModel: PermissionsViewModel,
               logoutTimerViewModel: LogoutTimerViewModel,
               modifier: Modifier = Modifier,
               mainViewModel: MainViewModel){
    val globalUiState by globalUIViewModel.uiState.collectAsStateWithLifecycle()
    val exitState = globalUIViewModel.exitState.collectAsStateWithLifecycle()
    val permissionsState = permissionsViewModel.uiState.collectAsStateWithLifecycle()
    val logoutTimerState = logoutTimerViewModel.uiState.collectAsStateWithLifecycle()
    val mainUiState by mainViewModel.uiState.collectAsStateWithLifecycle()
    // While the main state has no selected tab, the function returns here. Nothing below is
    // composed until a tab is set: no content, no dialogs, no back handler and no effects.
    val selectedBottomBarItem = mainUiState.selectedBottomBarItem ?: return
    val csiUiState by csiViewModel.uiState.collectAsStateWithLifecycle()

    // The semantics of the content are kept, so children are exposed to accessibility services
    // and semantic test queries through this node.
    MainScreenContent(
        isTopBarVisible = globalUiState.isTopBarVisible,
        selectedBottomBarItem = selectedBottomBarItem,
        onBottomBarItemClick = { mainViewModel.onBottomBarItemClick(it) },
        topBarTitle = globalUiState.topBarTitle,
        isBackButtonVisible = globalUiState.isBackButtonVisible,
        isMenuButtonVisible = globalUiState.isMenuButtonVisible,
        isCloseButtonVisible = globalUiState.isCloseButtonVisible,
        isSearchButtonVisible = globalUiState.isSearchButtonVisible,
        isBusinessCardVisible = globalUiState.isBusinessCardVisible,
        isLogoutVisible = mainUiState.isLogoutVisible,
        onLogoutClick = { mainViewModel.onLogoutClick() },
        isTitleCentered = globalUiState.isTitleCentered,
        isDividerVisible = globalUiState.isDividerVisible,
        isFilterButtonVisible = globalUiState.isFilterButtonVisible,
        onBusinessCardClick = { mainViewModel.onBusinessCardClick() },
        onNavigateBackClick = { globalUIViewModel.onNavigateBackClick(globalUiState) },
        topBarActions = globalUiState.topBarActions,
        isBottomBarVisible = globalUiState.isBottomBarVisible,
        snackbarMessage = null,
        isManagerSectionVisible = globalUiState.isManagerSectionVisible,
        isColleaguesSectionVisible = globalUiState.isColleaguesSectionVisible,
        isDeputySectionVisible = globalUiState.isDeputySectionVisible,
        onManagerClick = navigateToManagerSchedule,
        onDirectReportingLineClick = navigateToDirectReportingLine,
        onIndirectReportingLineClick = navigateToIndirectReportingLine,
        onListOfDirectReportsClick = navigateToListOfDirectReports,
        onListOfIndirectReportsClick = navigateToListOfIndirectReports,
        onMyColleaguesClick = navigateToMyColleaguesSchedule,
        onColleaguesDirectReportingLineClick = navigateToColleaguesDirectReportingLine,
        onColleaguesListOfDirectReportsClick = navigateToColleaguesListOfDirectReports,
        onColleaguesListOfIndirectReportsClick = navigateToColleaguesListOfIndirectReports,
        onDeputyScheduleClick = navigateToDeputySchedule,
        onDeputyDirectReportingLineClick = navigateToDeputyDirectReportingLine,
        onDeputyIndirectReportingLineClick = navigateToDeputyIndirectReportingLine,
        onDeputyListOfDirectReportsClick = navigateToDeputyListOfDirectReports,
        onDeputyListOfIndirectReportsClick = navigateToDeputyListOfIndirectReports,
        modifier = modifier
    )

    // Runs on first composition and again whenever the selected tab changes, reporting it to the
    // view model. The key is the nullable field, but the early return above guarantees that it is
    // non-null here.
    LaunchedEffect(mainUiState.selectedBottomBarItem) {
        mainViewModel.onBottomBarItemSelected(selectedBottomBarItem)
    }
    // Keyed on the reselection flag, so a reselect is reported only when the flag changes to true;
    // a flag that stays true does not fire a second time.
    LaunchedEffect(mainUiState.isBottomBarItemReselected) {
        if (mainUiState.isBottomBarItemReselected == true) {
            mainViewModel.onBottomBarItemReselected(selectedBottomBarItem)
        }
    }
    // The business card dialog stays while the main state flag is set; dismissing it goes back to
    // MainViewModel.
    if (mainUiState.isBusinessCardVisible) {
        BusinessCardDialog({ mainViewModel.onBusinessCardDismiss() }, null, null)
    }
    // Navigation flags act as one-shot events. The effect restarts only when its key changes, so
    // after navigating it calls onNavigationHandled, and a flag that stayed true would never
    // navigate again. The same pattern repeats for news, services, profile and login.
    LaunchedEffect(mainUiState.shouldNavigateToHome) {
        if (mainUiState.shouldNavigateToHome == true) {
            navigateToHome()
            mainViewModel.onNavigationHandled()
        }
    }
    LaunchedEffect(mainUiState.shouldNavigateToNews) {
        if (mainUiState.shouldNavigateToNews == true) {
            // News is opened with a null argument, the same value the bottom bar's news item is
            // built with; services below works the same way.
            navigateToNews(null)
            mainViewModel.onNavigationHandled()
        }
    }
    LaunchedEffect(mainUiState.shouldNavigateToServices) {
        if (mainUiState.shouldNavigateToServices == true) {
            navigateToServices(null)
            mainViewModel.onNavigationHandled()
        }
    }
    LaunchedEffect(mainUiState.shouldNavigateToProfile) {
        if (mainUiState.shouldNavigateToProfile == true) {
            navigateToProfile()
            mainViewModel.onNavigationHandled()
        }
    }
    LaunchedEffect(mainUiState.shouldNavigateToLogin) {
        if (mainUiState.shouldNavigateToLogin == true) {
            navigateToLogin()
            mainViewModel.onNavigationHandled()
        }
    }
    // The first lambda confirms the logout and the second dismisses it; both report to
    // MainViewModel, which decides what happens next.
    if (mainUiState.isLogoutDialogVisible) {
        dialogs.ConfirmLogoutDialog({ mainViewModel.onLogoutConfirm() }, { mainViewModel.onLogoutDismiss() })
    }

    // A permission to check goes through the rationale-or-request callback, while a permission to
    // request is requested directly below. Both then clear themselves through onPermissionHandled,
    // so the same permission can trigger again once the value changes.
    LaunchedEffect(permissionsState.value.permissionToCheck) {
        permissionsState.value.permissionToCheck?.let {
            showRationaleOrRequestPermission(it)
            permissionsViewModel.onPermissionHandled()
        }
    }
    LaunchedEffect(permissionsState.value.permissionToRequest) {
        permissionsState.value.permissionToRequest?.let {
            requestPermission(it)
            permissionsViewModel.onPermissionHandled()
        }
    }
    // A denied permission keeps its rationale dialog on screen until the view model drops it after
    // onDeniedPermissionDismiss.
    permissionsState.value.deniedPermission?.let { permission ->
        PermissionRationaleDialog(permission, { permissionsViewModel.onDeniedPermissionDismiss(permission) }, null)
    }

    // Intercepts system back only until a back navigation is requested. While that flag is true,
    // back presses pass to other handlers, and the effect below forwards the request to
    // navigateBack.
    BackHandler(enabled = !exitState.value.isBackNavigationRequested) {
        globalUIViewModel.onBackPressed()
    }
    if (exitState.value.isExitDialogVisible) {
        ExitDialog({ globalUIViewModel.onExitConfirm() }, { globalUIViewModel.onExitDismiss() }, null)
    }
    // Here the handled call comes before navigateBack, the reverse order of the tab navigation
    // effects, so the flag is cleared in the view model before the screen is left.
    LaunchedEffect(exitState.value.isBackNavigationRequested) {
        if (exitState.value.isBackNavigationRequested) {
            globalUIViewModel.onBackNavigationHandled()
            navigateBack()
        }
    }

    // The CSI survey is composed after the main content whenever isCsiVisible is true. All its
    // inputs come from csiUiState, and every user action, including remind later and close, goes
    // back to CsiViewModel.
    if (csiUiState.isCsiVisible) {
        CsiScreen(csiUiState.mark, csiUiState.marks, { csiViewModel.onMarkClick(it) }, csiUiState.selectedMark,
            csiUiState.reasons, csiUiState.selectedReasons, { csiViewModel.onReasonClick(it) }, csiUiState.comment,
            csiUiState.commentState, { csiViewModel.onCommentChange(it) }, csiUiState.isSendEnabled,
            csiUiState.isLoading, { csiViewModel.onSendClick() }, { csiViewModel.onCloseClick() },
            csiUiState.commentMaxLength, { csiViewModel.onRemindLaterClick() }, null)
    }
    // The thanks dialog is shown separately from the survey and closes only through
    // onThanksDialogDismiss.
    if (csiUiState.isThanksDialogVisible) {
        CsiThanksDialog({ csiViewModel.onThanksDialogDismiss() })
    }

    // Shown while the inactivity dialog flag is set; continuing the session or logging out both go
    // to the logout timer view model.
    if (logoutTimerState.value.isDialogVisible) {
        LogoutTimerDialog({ logoutTimerViewModel.onContinueSessionClick() },
            { logoutTimerViewModel.onLogoutClick() }, null)
    }
    // On a timed logout the flag is cleared first and then the login screen opens. Only true
    // triggers it; null and false are ignored.
    LaunchedEffect(logoutTimerState.value.isLoggedOut) {
        if (logoutTimerState.value.isLoggedOut == true) {
            logoutTimerViewModel.onLogoutHandled()
            navigateToLogin()
        }
    }

    // A generic confirmation dialog whose confirm and dismiss both report to MainViewModel.
    if (mainUiState.isConfirmationDialogVisible) {
        ConfirmationDialog({ mainViewModel.onConfirmationDialogConfirm() },
            { mainViewModel.onConfirmationDialogDismiss() }, null)
    }
    // No handled call follows here, so showUnauthorizedUI runs again only when isUnauthorized
    // changes away from true and back to true.
    LaunchedEffect(mainUiState.isUnauthorized) {
        if (mainUiState.isUnauthorized == true) {
            showUnauthorizedUI()
        }
    }
}

/**
 * A stateless layout whose content all comes in as parameters. It owns only the drawer state,
 * which it drives from the three section flags, and places the top bar, bottom bar and optional
 * snackbar in a Scaffold inside the drawer.
 */
@Composable
fun MainScreenContent(
    isTopBarVisible: Boolean,
    selectedBottomBarItem: BottomBarItem,
    onBottomBarItemClick: (BottomBarItem) -> Unit,
    topBarTitle: String,
    isBackButtonVisible: Boolean,
    isMenuButtonVisible: Boolean,
    isCloseButtonVisible: Boolean,
    isSearchButtonVisible: Boolean,
    isBusinessCardVisible: Boolean,
    isLogoutVisible: Boolean?,
    onLogoutClick: () -> Unit,
    isTitleCentered: Boolean,
    isDividerVisible: Boolean,
    isFilterButtonVisible: Boolean,
    onBusinessCardClick: () -> Unit,
    onNavigateBackClick: () -> Unit,
    topBarActions: @Composable () -> Unit,
    isBottomBarVisible: Boolean,
    snackbarMessage: String?,
    isManagerSectionVisible: Boolean,
    isColleaguesSectionVisible: Boolean,
    isDeputySectionVisible: Boolean,
    onManagerClick: () -> Unit,
    onDirectReportingLineClick: () -> Unit,
    onIndirectReportingLineClick: () -> Unit,
    onListOfDirectReportsClick: () -> Unit,
    onListOfIndirectReportsClick: () -> Unit,
    onMyColleaguesClick: () -> Unit,
    onColleaguesDirectReportingLineClick: () -> Unit,
    onColleaguesListOfDirectReportsClick: () -> Unit,
    onColleaguesListOfIndirectReportsClick: () -> Unit,
    onDeputyScheduleClick: () -> Unit,
    onDeputyDirectReportingLineClick: () -> Unit,
    onDeputyIndirectReportingLineClick: () -> Unit,
    onDeputyListOfDirectReportsClick: () -> Unit,
    onDeputyListOfIndirectReportsClick: () -> Unit,
    modifier: Modifier = Modifier
){

    // Starts closed each time this composable enters composition; only the effect below moves it.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // The drawer follows the section flags; it cannot be opened by a swipe
    LaunchedEffect(isManagerSectionVisible, isColleaguesSectionVisible, isDeputySectionVisible){
        // Any one section flag opens the drawer, and all three false closes it. For example,
        // switching from manager true to all false animates the drawer shut. A key change during
        // the animation cancels it and starts the new one.
        if (isManagerSectionVisible || isColleaguesSectionVisible || isDeputySectionVisible) {
            drawerState.open()
        } else {
            drawerState.close()
        }
    }

    // When several flags are true, the first match wins: manager before colleagues before deputy,
    // so manager and deputy both true shows ManagerSection. With all flags false the drawer
    // content is empty while the close animation runs.
    ModalNavigationDrawer(drawerContent = {
        when {
            isManagerSectionVisible -> ManagerSection(onManagerClick, onDirectReportingLineClick,
                onIndirectReportingLineClick, onListOfDirectReportsClick, onListOfIndirectReportsClick)
            isColleaguesSectionVisible -> MyColleaguesSection(onMyColleaguesClick,
                onColleaguesDirectReportingLineClick, onColleaguesListOfDirectReportsClick,
                onColleaguesListOfIndirectReportsClick)
            isDeputySectionVisible -> DeputySection(onDeputyScheduleClick, onDeputyDirectReportingLineClick,
                onDeputyIndirectReportingLineClick, onDeputyListOfDirectReportsClick,
                onDeputyListOfIndirectReportsClick)
        }
    }, modifier = Modifier.semantics(mergeDescendants = false) { }, drawerState = drawerState, gesturesEnabled = false) {
        // The top and bottom bars are composed only when their flags are set. The snackbar host
        // shows a plain Snackbar only for a non-null message.
        Scaffold(modifier = modifier, topBar = {
            if (isTopBarVisible) {
                MainTopBar(
                    topBarTitle = topBarTitle,
                    onBusinessCardClick = onBusinessCardClick,
                    isBackButtonVisible = isBackButtonVisible,
                    isMenuButtonVisible = isMenuButtonVisible,
                    isCloseButtonVisible = isCloseButtonVisible,
                    isSearchButtonVisible = isSearchButtonVisible,
                    isFilterButtonVisible = isFilterButtonVisible,
                    isBusinessCardVisible = isBusinessCardVisible,
                    isLogoutVisible = isLogoutVisible,
                    onLogoutClick = onLogoutClick,
                    isTitleCentered = isTitleCentered,
                    isDividerVisible = isDividerVisible,
                    onNavigateBackClick = onNavigateBackClick,
                    topBarActions = topBarActions)
            }
        }, bottomBar = {
            if(isBottomBarVisible){
                // Uses the bottom bar's default modifier, so only the Scaffold slot decides its
                // placement.
                MainBottomBar(onBottomBarItemClick, selectedBottomBarItem)
            }
        }, snackbarHost = {
            snackbarMessage?.let { Snackbar { Text(it) } }
        }) { }
    }

}

/**
 * Wraps AppTopBar and appends action icons. The arguments to AppTopBar are positional, so their
 * order must match its parameter list, with the modifier in third place.
 */
@Composable
fun MainTopBar(
    topBarTitle: String,
    onBusinessCardClick: () -> Unit,
    isBackButtonVisible: Boolean,
    isMenuButtonVisible: Boolean,
    isCloseButtonVisible: Boolean,
    isSearchButtonVisible: Boolean,
    isFilterButtonVisible: Boolean,
    isBusinessCardVisible: Boolean,
    isLogoutVisible: Boolean?,
    onLogoutClick: () -> Unit,
    isTitleCentered: Boolean,
    isDividerVisible: Boolean,
    onNavigateBackClick: () -> Unit,
    topBarActions: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    AppTopBar(topBarTitle, isBackButtonVisible, modifier, isMenuButtonVisible, isCloseButtonVisible,
        isSearchButtonVisible, isFilterButtonVisible, isTitleCentered, isDividerVisible, onNavigateBackClick) {
        // Caller-supplied actions come first, so the business card and logout icons always appear
        // after them.
        topBarActions()
        if (isBusinessCardVisible) {
            IconButton(onClick = onBusinessCardClick) {
                Icon(imageVector = Icons.Default.AccountBox, contentDescription = null)
            }
        }
        // isLogoutVisible is nullable; only true shows the button, and null behaves like false.
        if (isLogoutVisible == true) {
            IconButton(onClick = onLogoutClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null)
            }
        }
    }
}
