/*
 * Builds the app's main shell: MainScreen reads state from five view models and passes plain
 * values and callbacks to MainScreenContent, which lays out a modal drawer around a Scaffold with
 * a top bar, a bottom bar, a snackbar host and the caller's content. Navigation and permission
 * requests are driven by one-shot flags in state. Each LaunchedEffect keyed on a flag makes the
 * outgoing call and then calls a follow-up view model method. Dialogs and bottom sheets appear
 * only while a state flag is set, and their dismissals go back to the view model that owns them.
 * NavItem.handle turns the active bottom bar item into the matching MainViewModel call, both when
 * the item changes and when it is reselected. MainScreenTestTags labels each region for UI tests.
 */
package com.alveno.portal.ui.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.alveno.portal.R

import com.alveno.portal.feature.auth.ui.expiredtoken.ExpiredTokenDialog
import com.alveno.portal.feature.businesscard.BusinessCardDialog
import com.alveno.portal.feature.core.uicomponents.AppTopBar
import app.ads.ui.ActionButtonAlt
import com.alveno.portal.feature.core.uicomponents.dialogs.LooseDataDialog
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.csi.CSIBottomSheet
import com.alveno.portal.feature.csi.CSIViewModel
import com.alveno.portal.feature.csi.SuccessValuationBottomSheet
import com.alveno.portal.feature.logouttimer.LogoutTimerDialog
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel
import com.alveno.portal.permissions.Permission
import com.alveno.portal.permissions.PermissionRationaleDialog
import com.alveno.portal.permissions.PermissionsViewModel
import com.alveno.portal.ui.MainViewModel
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.ui.main.MainScreenTestTags.TEST_TAG
import com.alveno.portal.ui.main.MainScreenTestTags.TEST_TAG_BOTTOM_BAR
import com.alveno.portal.ui.main.MainScreenTestTags.TEST_TAG_BUSINESS_CARD_ICON_BUTTON
import com.alveno.portal.ui.main.MainScreenTestTags.TEST_TAG_CONTENT
import com.alveno.portal.ui.main.MainScreenTestTags.TEST_TAG_NAV_HOST
import com.alveno.portal.ui.main.MainScreenTestTags.TEST_TAG_SNACKBAR
import com.alveno.portal.ui.main.MainScreenTestTags.TEST_TAG_TOP_BAR

/**
 * The caller supplies every navigation lambda and the four shared view models. MainViewModel
 * defaults to hiltViewModel, so it comes from the nearest ViewModelStoreOwner unless a test or
 * caller passes one in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    navigateToHome: () -> Unit,
    navigateToNews: (NewsDetailsNavData?) -> Unit,
    navigateToServices: (ServiceCode?) -> Unit,
    navigateToProfile: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToManagerSchedule: () -> Unit,
    navigateToDirectReportingLine: () -> Unit,
    navigateToIndirectReportingLine: () -> Unit,
    navigateToListOfDirectReports: () -> Unit,
    navigateToListOfIndirectReports: () -> Unit,
    navigateToMyColleaguesSchedule: () -> Unit,
    navigateToColleaguesDirectReportingLine: () -> Unit,
    navigateToColleaguesListOfDirectReports: () -> Unit,
    navigateToColleaguesListOfIndirectReports: () -> Unit,
    navigateToDeputySchedule: () -> Unit,
    navigateToDeputyDirectReportingLine: () -> Unit,
    navigateToDeputyIndirectReportingLine: () -> Unit,
    navigateToDeputyListOfDirectReports: () -> Unit,
    navigateToDeputyListOfIndirectReports: () -> Unit,
    requestPermission: (Permission) -> Unit,
    showRationaleOrRequestPermission: (Permission) -> Unit,
    navigateBack: () -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    csiViewModel: CSIViewModel,
    permissionsViewModel: PermissionsViewModel,
    logoutTimerViewModel: LogoutTimerViewModel,
    modifier: Modifier = Modifier,
    mainViewModel: MainViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Values
    // emitted while the screen is stopped are not seen until it returns, and then only the latest
    // value is seen.
    val globalUIUiState by globalUIViewModel.globalStateFlow.collectAsStateWithLifecycle()
    val popupUiState by globalUIViewModel.popupStateFlow.collectAsStateWithLifecycle()
    val permissionsUiState by permissionsViewModel.uiState.collectAsStateWithLifecycle()
    val logoutTimerUiState by logoutTimerViewModel.uiState.collectAsStateWithLifecycle()
    val mainScreenUIUiState by mainViewModel.state.collectAsStateWithLifecycle()

    // While activeBottomBarItem is null the function returns here, so nothing below is composed.
    // That includes every dialog, sheet and LaunchedEffect. The CSI flow is collected after this
    // check, so its collection starts only once an item exists.
    val activeNavItem = mainScreenUIUiState.activeBottomBarItem ?: return

    val csiUiState by csiViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // onNavigateBackClick prefers the screen-supplied onBackButtonClick handler. When that handler
    // is null it falls back to togglePopupState, the same call the system back handler below
    // makes. The drawer navigation lambdas are passed through unchanged.
    MainScreenContent(
        showTopBar = globalUIUiState.showTopBar,
        activeBottomBarItem = activeNavItem,
        onBottomBarItemClick = { mainViewModel.onItemSelected(it) },

        topBarTitle = globalUIUiState.topBarTitle,
        topBarHasElevation = globalUIUiState.topBarHasElevation,
        showLogo = globalUIUiState.showLogo,
        showBackButton = globalUIUiState.showBackButton,
        showProfileButton = globalUIUiState.showBusinessCardButton,
        showStartCloseButton = globalUIUiState.showStartCloseButton,
        showEndCloseButton = globalUIUiState.showEndCloseButton,

        onBusinessCardClick = { mainViewModel.onBusinessCardClick() },

        onNavigateBackClick = {
            globalUIUiState.onBackButtonClick
                ?.invoke()
                ?: globalUIViewModel.togglePopupState()
        },

        topBarActions = globalUIUiState.topBarActions,

        showBottomBar = globalUIUiState.showBottomBar,

        snackbarText = popupUiState.snackbarText,

        showDrawNavSchedule = globalUIUiState.showDrawNavSchedule,
        showDrawNavScheduleColleagues = globalUIUiState.showDrawNavScheduleColleagues,
        showDrawNavScheduleDeputy = globalUIUiState.showDrawNavScheduleDeputy,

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
        modifier = modifier.semantics { testTag = TEST_TAG },
        content = content
    )

    // Runs on first composition and again whenever activeNavItem changes. Each run dispatches the
    // item to the matching MainViewModel method. For example, switching from Home to a News item
    // calls onNewsSelected with that item's newsData.
    LaunchedEffect(activeNavItem) {
        activeNavItem.handle(
            onHome = { mainViewModel.onHomeClick() },
            onNews = { mainViewModel.onNewsClick(it) },
            onServices = { mainViewModel.onServicesClick(it) },
            onProfile = { mainViewModel.onProfileClick() }
        )
    }

    // A LaunchedEffect restarts only when its key value changes. The same item can be reselected
    // again only after reselectBottomBarItem goes back to false. When the flag is false, the
    // effect body does nothing. The dispatch is the same one used on selection, and hideMenu is
    // called after it.
    LaunchedEffect(mainScreenUIUiState.reselectBottomBarItem) {
        if (mainScreenUIUiState.reselectBottomBarItem) {
            activeNavItem.handle(
                onHome = { mainViewModel.onHomeClick() },
                onNews = { mainViewModel.onNewsClick(it) },
                onServices = { mainViewModel.onServicesClick(it) },
                onProfile = { mainViewModel.onProfileClick() }
            )
            mainViewModel.hideMenu()
        }
    }


    // The dialog stays composed for as long as navigateToBusinessCard is true. Its dismissal is
    // routed to hideOverlays.
    if (mainScreenUIUiState.navigateToBusinessCard)
        BusinessCardDialog(onDismiss = { mainViewModel.hideOverlays() })

    // This is the pattern for the navigation effects that follow. The navigation call comes first,
    // then the follow-up view model call. Because the key is a Boolean, a flag that stays true
    // never fires twice; it has to become false and then true again.
    LaunchedEffect(mainScreenUIUiState.navigateToHome) {
        if (mainScreenUIUiState.navigateToHome) {
            navigateToHome()
            mainViewModel.closeMenu()
        }
    }

    // newsToOpen is read when the effect runs, from the latest collected state, rather than
    // captured at composition time.
    LaunchedEffect(mainScreenUIUiState.navigateToNews) {
        if (mainScreenUIUiState.navigateToNews) {
            navigateToNews(mainScreenUIUiState.newsToOpen)
            mainViewModel.hideDialog()
        }
    }

    // serviceToOpen is passed to the caller's navigation lambda, then hideBottomSheet is called.
    LaunchedEffect(mainScreenUIUiState.navigateToServices) {
        if (mainScreenUIUiState.navigateToServices) {
            navigateToServices(mainScreenUIUiState.serviceToOpen)
            mainViewModel.hideBottomSheet()
        }
    }

    // Same flag pattern as the other navigation effects, with hideBanner as the follow-up.
    LaunchedEffect(mainScreenUIUiState.navigateToProfile) {
        if (mainScreenUIUiState.navigateToProfile) {
            navigateToProfile()
            mainViewModel.hideBanner()
        }
    }

    // This is one of two routes to navigateToLogin. The other is driven by the logout timer near
    // the end of this function.
    LaunchedEffect(mainScreenUIUiState.navigateToLogin) {
        if (mainScreenUIUiState.navigateToLogin) {
            navigateToLogin()
            mainViewModel.hideLoader()
        }
    }

    // The dialog is shown while showExpiredTokenDialog is true. Its dismiss and confirm actions go
    // to showErrorState and closeSettings respectively.
    if (mainScreenUIUiState.showExpiredTokenDialog)
        ExpiredTokenDialog(
            onLoginDecline = { mainViewModel.showErrorState() },
            onLoginConfirm = { mainViewModel.closeSettings() }
        )


    // Keyed on the nullable Permission itself. A non-null value is handed to the caller's
    // showRationaleOrRequestPermission, then cleared. Requesting the same permission twice without
    // an intervening null would not relaunch the effect.
    LaunchedEffect(permissionsUiState.showedRationaleIfNeeded) {
        permissionsUiState.showedRationaleIfNeeded?.let { permission ->
            showRationaleOrRequestPermission(permission)
            permissionsViewModel.clearRationale()
        }
    }

    // Same pattern as the rationale effect, for a direct permission request: call the caller's
    // lambda, then clearRequest.
    LaunchedEffect(permissionsUiState.requestPermission) {
        permissionsUiState.requestPermission?.let { permission ->
            requestPermission(permission)
            permissionsViewModel.clearRequest()
        }
    }

    // Confirming hands the permission back to PermissionsViewModel.requestPermission rather than
    // calling the requestPermission lambda directly, so the request goes through view model state.
    permissionsUiState.showRationaleDialog?.let { permission ->
        PermissionRationaleDialog(
            permission = permission,
            onOkClick = { permissionsViewModel.requestPermission(permission) }
        )
    }

    // System back is intercepted only while navigateBack is false, and it toggles the popup state.
    // Once navigateBack is true the handler is disabled, so a back press passes to outer
    // dispatchers.
    BackHandler(enabled = !popupUiState.navigateBack) {
        globalUIViewModel.togglePopupState()
    }

    // The warning dialog is shown while showNavigateBackWarning is true. Confirming it (leave
    // without saving) calls dismissPopup, which navigates back; dismissing it calls clearPopupLoading.
    if (popupUiState.showNavigateBackWarning) {
        LooseDataDialog(
            onDismiss = { globalUIViewModel.clearPopupLoading() },
            onConfirm = { globalUIViewModel.dismissPopup() }
        )
    }

    // When navigateBack turns true, the caller's navigateBack runs first, then clearPopupFlags is
    // called on the global UI view model.
    LaunchedEffect(popupUiState.navigateBack) {
        if (popupUiState.navigateBack) {
            navigateBack()
            globalUIViewModel.clearPopupFlags()
        }
    }

    // The sheet holds no state of its own. Every field comes from csiUiState, and every user
    // action calls a csiViewModel method, so the view model is the only place the mark, tags and
    // comment change.
    if (csiUiState.showCSISheet) {
        CSIBottomSheet(
            selectedMark = csiUiState.mark,
            marks = csiUiState.marks,
            onMarkClick = { csiViewModel.setMark(it) },
            tagsTitle = csiUiState.tagsTitle,
            selectedTags = csiUiState.selectedTags,
            tags = csiUiState.tags,
            onTagClick = { csiViewModel.toggleTag(it) },
            comment = csiUiState.comment,
            commentValidationResult = csiUiState.commentValidationResult,
            onCommentTextChanged = { csiViewModel.setComment(it) },
            requestFocusOnComment = csiUiState.requestFocusOnComment,
            isSubmitButtonEnabled = csiUiState.isSubmitButtonEnabled,
            onSubmitClick = { csiViewModel.submitValuation() },
            onCancelClick = { csiViewModel.reset() },
            errorMessage = csiUiState.nonfatalErrorMessageResId,
            onErrorShown = { csiViewModel.clearForm() }
        )
    }

    // The success sheet is composed independently of the CSI sheet above. Both can be composed at
    // once if both flags are true.
    if (csiUiState.showSuccessValuationSheet) {
        SuccessValuationBottomSheet(onOkClick = { csiViewModel.clearError() })
    }

    // The logout timer dialog offers two exits: reset on dismiss and logout on confirm.
    if (logoutTimerUiState.showLogoutTimerDialog) {
        LogoutTimerDialog(
            onContinueClick = { logoutTimerViewModel.reset() },
            onTimeEnd = { logoutTimerViewModel.logout() }
        )
    }

    // Unlike the MainViewModel login effect, this one calls dismissTimer before navigating to
    // login.
    LaunchedEffect(logoutTimerUiState.navigateToLogin) {
        if (logoutTimerUiState.navigateToLogin) {
            logoutTimerViewModel.dismissTimer()
            navigateToLogin()
        }
    }
}

/**
 * Stateless apart from the remembered drawer and snackbar host states. Visibility flags and
 * callbacks all come from the caller, which keeps it usable in previews and tests without view
 * models.
 */
@Composable
fun MainScreenContent(
    showTopBar: Boolean,
    activeBottomBarItem: NavItem,
    onBottomBarItemClick: (NavItem) -> Unit,

    topBarTitle: String?,
    topBarHasElevation: Boolean,
    showLogo: Boolean,
    showBackButton: Boolean,
    showProfileButton: Boolean,
    showStartCloseButton: Boolean,
    showEndCloseButton: Boolean,

    onBusinessCardClick: () -> Unit,
    onNavigateBackClick: () -> Unit,

    topBarActions: @Composable () -> Unit,

    showBottomBar: Boolean,

    snackbarText: String?,

    showDrawNavSchedule: Boolean,
    showDrawNavScheduleColleagues: Boolean,
    showDrawNavScheduleDeputy: Boolean,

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

    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {

    // Starts closed. The state is remembered across recompositions but not saved across process
    // death.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)

    // Keyed on all three flags, so a change to any one of them restarts the effect. A running open
    // or close animation is cancelled before the new one starts.
    LaunchedEffect(
        key1 = showDrawNavSchedule,
        key2 = showDrawNavScheduleColleagues,
        key3 = showDrawNavScheduleDeputy
    ) {
        // The drawer opens if at least one of the three flags is true and closes only when all are
        // false. For example, Schedule true with Colleagues and Deputy false opens it; setting
        // Schedule to false then closes it.
        if (!showDrawNavSchedule && !showDrawNavScheduleColleagues && !showDrawNavScheduleDeputy) drawerState.close()
        else drawerState.open()
    }

    // With gesturesEnabled false the drawer cannot be swiped open or shut, so the three flags
    // above are the only thing that moves it.
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet {
                // Each of the three flags decides which group of drawer entries
                // MainScreenDrawerContent shows. Each entry click calls the matching navigation
                // lambda passed in from MainScreen.
                MainScreenDrawerContent(
                    showDrawNavSchedule = showDrawNavSchedule,
                    onManager = onManagerClick,
                    onDirectReportingLine = onDirectReportingLineClick,
                    onIndirectReportingLine = onIndirectReportingLineClick,
                    onDirectReportsList = onListOfDirectReportsClick,
                    onIndirectReportsList = onListOfIndirectReportsClick,

                    showDrawNavScheduleColleagues = showDrawNavScheduleColleagues,
                    onMyColleagues = onMyColleaguesClick,
                    onColleaguesDirectReportingLine = onColleaguesDirectReportingLineClick,
                    onColleaguesDirectReports = onColleaguesListOfDirectReportsClick,
                    onColleaguesIndirectReports = onColleaguesListOfIndirectReportsClick,

                    showDrawNavScheduleDeputy = showDrawNavScheduleDeputy,
                    onDeputySchedule = onDeputyScheduleClick,
                    onDeputyDirectReportingLine = onDeputyDirectReportingLineClick,
                    onDeputyIndirectReportingLine = onDeputyIndirectReportingLineClick,
                    onDeputyDirectReports = onDeputyListOfDirectReportsClick,
                    onDeputyIndirectReports = onDeputyListOfIndirectReportsClick
                )
            }
        },
        modifier = Modifier.semantics { testTag = TEST_TAG_CONTENT },
        drawerState = drawerState,
        gesturesEnabled = false,
        content = {
            val snackbarState = remember { SnackbarHostState() }

            Scaffold(
                topBar = {
                    if (showTopBar)
                        TopBar(
                            topBarTitle = topBarTitle.orEmpty(),
                            showLogo = showLogo,
                            showBackButton = showBackButton,
                            showBusinessCardButton = showProfileButton,

                            showStartCloseButton = showStartCloseButton,
                            onNavigateBackClick = onNavigateBackClick,
                            onBusinessCardClick = onBusinessCardClick,
                            showEndCloseButton = showEndCloseButton,

                            hasElevation = topBarHasElevation,
                            topBarActions = topBarActions,

                            modifier = Modifier.semantics { testTag = TEST_TAG_TOP_BAR }
                        )
                },
                bottomBar = {
                    if (showBottomBar)
                        BottomBar(
                            activeBottomBarItem = activeBottomBarItem,
                            onBottomBarItemClick = onBottomBarItemClick,
                            modifier = Modifier.semantics { testTag = TEST_TAG_BOTTOM_BAR }
                        )
                },
                snackbarHost = {
                    SnackbarHost(
                        hostState = snackbarState,
                        modifier = Modifier.semantics { testTag = TEST_TAG_SNACKBAR }
                    ) {
                        // The snackbar effect in this function passes only a message, so
                        // actionLabel is null here and AppSnackbar gets a null dismissAction.
                        AppSnackbar(
                            messageText = it.visuals.message,
                            dismissAction = it.visuals.actionLabel,
                            contentPadding = PaddingValues(16.dp)
                        )
                    }
                },
                content = {
                    Box(
                        modifier = modifier
                            .semantics { testTag = TEST_TAG_NAV_HOST }
                            .padding(it)
                    ) {
                        // The caller's modifier, carrying the MainScreen test tag, is applied to
                        // this Box rather than to the drawer. The Box is padded by the Scaffold's
                        // insets, so the content is kept clear of the top and bottom bars.
                        content()
                    }
                }
            )

            LaunchedEffect(snackbarText) {
                // Null or empty text is skipped. Showing a snackbar suspends until it is dismissed
                // or times out. A new text cancels the running effect and its pending
                // showSnackbar. The same text twice in a row does not show the snackbar again.
                if (!snackbarText.isNullOrEmpty()) snackbarState.showSnackbar(
                    message = snackbarText
                )
            }
        }
    )
}

/**
 * Maps the shell's flags onto AppTopBar. showStartCloseButton becomes showCloseButton.
 */
@Composable
fun TopBar(
    topBarTitle: String,
    onBusinessCardClick: () -> Unit,
    showLogo: Boolean,
    showBackButton: Boolean,
    showStartCloseButton: Boolean,
    showEndCloseButton: Boolean,
    showBusinessCardButton: Boolean,
    hasElevation: Boolean,
    onNavigateBackClick: () -> Unit,
    topBarActions: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    AppTopBar(
        text = topBarTitle,
        showLogo = showLogo,
        showBackButton = showBackButton,
        showStartCloseButton = showStartCloseButton,
        showEndCloseButton = showEndCloseButton,
        hasElevation = hasElevation,
        onNavigateBackClick = onNavigateBackClick,
        actions = {
            if (showBusinessCardButton) {
                // When shown, the business card button comes first in the actions row, before any
                // screen-supplied topBarActions.
                ActionButtonAlt(
                    iconRes = R.drawable.ic_business_card,
                    onClick = onBusinessCardClick,
                    modifier = Modifier.semantics { testTag = TEST_TAG_BUSINESS_CARD_ICON_BUTTON },
                    size = 48.dp
                )
            }
            topBarActions()
        },
        modifier = modifier
    )
}

// Dispatches the selected bottom bar item to the matching callback.
private fun NavItem.handle(
    onHome: () -> Unit,
    onNews: (NewsDetailsNavData?) -> Unit,
    onServices: (ServiceCode?) -> Unit,
    onProfile: () -> Unit
) {
    // Home is matched by equality, while News, Services and Profile are matched by type. News
    // passes its newsData and Services passes its serviceCode to the callback; Home and Profile
    // pass nothing.
    when (this) {
        NavItem.Home -> onHome()
        is NavItem.News -> onNews(newsDetailsNavData)
        is NavItem.Services -> onServices(service)
        is NavItem.Profile -> onProfile()
    }
}

/**
 * Tags are applied through semantics testTag, so UI tests find nodes by these exact strings.
 * Renaming a value changes what those lookups match.
 */
object MainScreenTestTags {
    const val TEST_TAG = "MainScreen"
    const val TEST_TAG_CONTENT = "MainScreenContent"
    const val TEST_TAG_TOP_BAR = "MainScreenTopBar"
    const val TEST_TAG_BOTTOM_BAR = "MainScreenBottomBar"
    const val TEST_TAG_SNACKBAR = "MainScreenSnackbar"
    const val TEST_TAG_NAV_HOST = "MainScreenNavHost"
    const val TEST_TAG_BUSINESS_CARD_ICON_BUTTON = "BusinessCardIconButton"
}
