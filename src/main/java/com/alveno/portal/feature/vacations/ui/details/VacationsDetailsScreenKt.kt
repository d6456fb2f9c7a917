/*
 * The Compose UI for vacation details. The route wraps the screen in a Scaffold that has a
 * back-arrow top bar. The screen draws tabs, dialogs, bottom sheets and one-shot effects purely
 * from the fields of one state object held by VacationDetailsViewModel. No user action changes
 * state directly: each click or text edit becomes a VacationDetailsUiIntent sent through
 * viewModel.onIntent, and the state the view model emits drives the next recomposition. The route
 * passes its own view model down to the screen and the overlays, so every composable here reads
 * the same state flow.
 */
package com.alveno.portal.feature.vacations.ui.details

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TabsScreen
import com.alveno.portal.domain.model.vacations.ApprovalUIModel
import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.domain.other.startOfDay
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.InfoAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.SuccessAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.YesNoAlertDialog
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithComment
import com.alveno.portal.feature.vacations.details.approvals.ApprovalsTab
import com.alveno.portal.feature.vacations.details.review.ReviewTab
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor
import vacation.ui.VacationDetailsUIModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Entry route for **Vacation Details**:
 * - Obtains [VacationDetailsViewModel] through Hilt.
 * - Wraps [VacationDetailsScreen] in a [Scaffold] with a top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VacationDetailsRoute(
    navigateBack: () -> Unit,
    navigateToEditVacation: (Int) -> Unit,
    navigateToLoadVacationError: (Int) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    viewModel: VacationDetailsViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value when it returns.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("") },
                modifier = Modifier,
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        Box(modifier = modifier.padding(paddingValues)) {
            // The screen gets the same view model instance the route obtained. It sits inside the
            // padded Box, so its content starts below the top bar.
            VacationDetailsScreen(
                navigateBack = navigateBack,
                navigateToEditVacation = navigateToEditVacation,
                navigateToLoadVacationError = navigateToLoadVacationError,
                globalUIViewModel = globalUIViewModel,
                viewModel = viewModel
            )
        }
    }
}

// ────────────────────────────────────────────────────────────────────────
// SCREEN ROOT
// ---
// Renders the tabs, the dialogs and the one-shot navigation/message effects.
// ────────────────────────────────────────────────────────────────────────

@Composable
fun VacationDetailsScreen(
    navigateBack: () -> Unit,
    navigateToEditVacation: (Int) -> Unit,
    navigateToLoadVacationError: (Int) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    viewModel: VacationDetailsViewModel
) {
    // Reading through the delegate means this function recomposes each time the view model emits a
    // new state.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    Box(modifier = modifier.fillMaxSize()) {
        // The tabs get only plain values and lambdas, never the view model; each lambda turns a
        // click into one intent.
        VacationDetailsTabs(
            currentTabIndex = state.currentTabIndex,
            onTabClick = { index -> viewModel.onIntent(VacationDetailsUiIntent.SwitchTab(index)) },
            canEdit = state.showEditButton,
            vacation = state.vacation,
            approvals = state.approvals,
            showRevokeButton = state.showRevokeButton,
            onRevokeClick = { viewModel.onIntent(VacationDetailsUiIntent.RevokeClick) },
            showSendForApprovalButton = state.showSendForApprovalButton,
            onSendForApprovalClick = { viewModel.onIntent(VacationDetailsUiIntent.SendForApprovalClick) },
            showManagerButtons = state.showManagerButtons,
            onManagerApproveClick = { viewModel.onIntent(VacationDetailsUiIntent.ManagerApproveClick) },
            onManagerDeclineClick = { viewModel.onIntent(VacationDetailsUiIntent.ManagerDeclineClick) }
        )
        // The divider is drawn in the same Box as the tabs, so it overlays them at a fixed 42dp
        // from the top instead of taking its own space.
        HorizontalDivider(modifier = Modifier.padding(top = 42.dp))
    }
    // The overlays collect the flow again themselves and are composed after the Box, so their
    // dialogs come after the tab content.
    VacationDetailsOverlays(viewModel)

    // Dialogs
    if (state.showRevokeDialog) {
        // Yes sends ConfirmRevoke and No sends DismissRevokeDialog; the dialog only goes away once
        // the view model clears showRevokeDialog.
        YesNoAlertDialog(
            title = stringResource(2131886360),
            text = stringResource(2131886359),
            onYes = { viewModel.onIntent(VacationDetailsUiIntent.ConfirmRevoke) },
            onNo = { viewModel.onIntent(VacationDetailsUiIntent.DismissRevokeDialog) },
            yesButtonResId = 2131886356,
            noButtonResId = 2131886163
        )
    }
    if (state.showDeleteDialog) {
        // Title and button labels are left out here, so the defaults declared by YesNoAlertDialog
        // apply.
        YesNoAlertDialog(
            text = stringResource(R.string.vacation_delete_message),
            onYes = { viewModel.onIntent(VacationDetailsUiIntent.ConfirmDelete) },
            onNo = { viewModel.onIntent(VacationDetailsUiIntent.DismissDeleteDialog) },
        )
    }
    // Unlike the dialogs, both sheets are always composed and toggled through isShown. The comment
    // text lives in state, every keystroke is sent as an intent, and OK stays disabled while the
    // view model flags the comment as an error.
    BottomSheetWithComment(
        isShown = state.showDeclineSheet,
        title = stringResource(2131887928),
        commentHintResId = 2131886837,
        comment = state.declineComment,
        onCommentTextChanged = { text -> viewModel.onIntent(VacationDetailsUiIntent.DeclineCommentChanged(text)) },
        isOkButtonEnabled = !state.isDeclineCommentError,
        okTitleResId = 2131887166,
        onOkClick = { viewModel.onIntent(VacationDetailsUiIntent.ConfirmDecline) },
        onCancelClick = { viewModel.onIntent(VacationDetailsUiIntent.DismissDeclineSheet) },
        cancelTitleResId = 2131886163
    )
    // The approve sheet has its own comment and error flag, so text typed into one sheet never
    // affects the other.
    BottomSheetWithComment(
        isShown = state.showApproveSheet,
        title = stringResource(2131887927),
        commentHintResId = 2131886837,
        comment = state.approveComment,
        onCommentTextChanged = { text -> viewModel.onIntent(VacationDetailsUiIntent.ApproveCommentChanged(text)) },
        isOkButtonEnabled = !state.isApproveCommentError,
        okTitleResId = 2131886347,
        onOkClick = { viewModel.onIntent(VacationDetailsUiIntent.ConfirmApprove) },
        onCancelClick = { viewModel.onIntent(VacationDetailsUiIntent.DismissApproveSheet) },
        cancelTitleResId = 2131886163
    )

    // Non-fatal errors are shown through the global UI view model
    val nonfatalErrorMessage = state.nonfatalErrorMessageResId?.let { stringResource(it) }
    // Keyed on the resource id, this runs only when the id changes. Sending NonfatalErrorShown
    // lets the view model reset it; for example, null to X shows the popup once, and a later reset
    // to null reruns the effect but skips it because the message is null.
    LaunchedEffect(state.nonfatalErrorMessageResId) {
        if (nonfatalErrorMessage != null) {
            globalUIViewModel.setPopupMessage(nonfatalErrorMessage)
            viewModel.onIntent(VacationDetailsUiIntent.NonfatalErrorShown)
        }
    }
    // While errorMessageResId is non-null, a modal error dialog stays up; OK sends DismissError.
    state.errorMessageResId?.let {
        ErrorAlertDialog(
            text = stringResource(it),
            onOkClick = { viewModel.onIntent(VacationDetailsUiIntent.DismissError) }
        )
    }

    // One-shot navigation events
    LaunchedEffect(state.shouldNavigateBack) {
        // The explicit == true comparison means both false and null leave the screen in place.
        if (state.shouldNavigateBack == true) {
            navigateBack()
        }
    }
    // Navigation runs once per distinct non-null id; a null id does nothing.
    LaunchedEffect(state.navigateToEditVacationId) {
        state.navigateToEditVacationId?.let { navigateToEditVacation(it) }
    }
    LaunchedEffect(state.loadVacationErrorMessage) {
        // The value is passed as the Int argument of navigateToLoadVacationError.
        state.loadVacationErrorMessage?.let { navigateToLoadVacationError(it) }
    }
}

@Composable
fun VacationDetailsTabs(
    currentTabIndex: Int,
    onTabClick: (Int) -> Unit,
    canEdit: Boolean,
    vacation: VacationDetailsUIModel?,
    approvals: List<ApprovalUIModel>,
    showRevokeButton: Boolean,
    onRevokeClick: () -> Unit,
    showSendForApprovalButton: Boolean,
    onSendForApprovalClick: () -> Unit,
    showManagerButtons: Boolean,
    onManagerApproveClick: () -> Unit,
    onManagerDeclineClick: () -> Unit
) {
    // The list is rebuilt on every recomposition. The info tab shows its loader while vacation is
    // null, and the approvals tab never shows one, so an empty list is shown as is.
    val tabs = listOf(
        TabItem(stringResource(R.string.vacation_details_tab_info)) { ReviewTab(showLoader = vacation == null, vacation = vacation) },
        TabItem(stringResource(R.string.vacation_details_tab_approvals)) { ApprovalsTab(showLoader = false, approvals = approvals) }
    )

    // The bottom bar is only shown when at least one action is available
    val bottomBar: (@Composable () -> Unit)? = if (
        showRevokeButton ||
        showSendForApprovalButton ||
        showManagerButtons
    ) {
        {
            // Arguments are positional, so their order must match the parameter order of
            // VacationDetailsActionButtons.
            VacationDetailsActionButtons(
                showRevokeButton,
                onRevokeClick,
                showSendForApprovalButton,
                onSendForApprovalClick,
                showManagerButtons,
                onManagerApproveClick,
                onManagerDeclineClick
            )
        }
    } else null

    // The footer is null when all three button flags are false, so TabsScreen then draws no bottom
    // bar.
    TabsScreen(
        tabs = tabs,
        selectedIndex = currentTabIndex,
        onTabClick = onTabClick,
        modifier = Modifier.background(PageBackgroundColor),
        footer = bottomBar,
    )
}

/**
 * Shows the result dialogs that follow a revoke or a decline, driven by isRevoking and isDeclining
 * in the shared state.
 */
@Composable
fun VacationDetailsOverlays(viewModel: VacationDetailsViewModel) {
    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle().value

    if (state.isRevoking) {
        // The dialog stays up while isRevoking is true; dismissing it sends DismissRevokeResult so
        // the view model can clear the flag.
        SuccessAlertDialog(stringResource(R.string.vacation_revoked_title), stringResource(R.string.vacation_revoked_message), { viewModel.onIntent(VacationDetailsUiIntent.DismissRevokeResult) })
    }
    if (state.isDeclining) {
        // Works the same way for a decline: it shows while isDeclining is true, and dismissing it
        // sends DismissDeclineResult.
        InfoAlertDialog(stringResource(R.string.vacation_declined_message), { viewModel.onIntent(VacationDetailsUiIntent.DismissDeclineResult) })
    }
}
