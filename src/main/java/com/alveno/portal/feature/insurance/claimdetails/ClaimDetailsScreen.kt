/*
 * Shows one insurance claim as a details tab and a documents tab, with sign, send and PDF actions,
 * and turns the view model's UI state into dialogs, popups and navigation. ClaimDetailsScreen
 * collects state from ClaimDetailsViewModel and sends each user action back as a view-model call.
 * It passes only plain flags and callbacks to ClaimDetailsScreenContent, which never touches the
 * view model. Navigation, file opening and deep links run in LaunchedEffect blocks, each keyed on
 * one state field. For files and deep links the field is cleared after the callback runs, so the
 * action does not repeat.
 */
package com.alveno.portal.feature.insurance.claimdetails

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TabsScreen
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.SuccessAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.YesNoAlertDialog
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalPopup
import com.alveno.portal.feature.insurance.InsuranceStringIds
import app.insurance.claim.ClaimDetailsUIModel
import app.files.FileUIModel
import com.alveno.portal.R

/**
 * The caller supplies the navigation and opening lambdas. globalUIViewModel is shared with other
 * screens and receives the popup text that GlobalPopup displays.
 */
@Composable
internal fun ClaimDetailsScreen(
    navigateBack: () -> Unit,
    navigateToEditClaim: (claimId: String) -> Unit,
    navigateToEditClaimWithScrollToInvalidSection: (claimId: String) -> Unit,
    navigateToLoadClaimError: (claimCreateDate: Int) -> Unit,
    openFile: (Uri) -> Unit,
    openDeepLink: (Uri) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    viewModel: ClaimDetailsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background reach the screen only on return.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    Box(modifier = modifier.fillMaxSize()) {
        // Until a claim is loaded, the Box holds only the popup. The dialogs and effects below sit
        // outside this block and still run.
        uiState.claim?.let { claim ->
            val pdfFileName = stringResource(
                id = InsuranceStringIds.pdf_file_name_pattern,
                claim.createdAt
            )
            // The PDF file name is built from the claim's createdAt during composition and
            // captured in onPDFClick, because showPDF needs a plain string.
            ClaimDetailsScreenContent(
                currentTabIndex = uiState.currentTabIndex,
                onTabClick = {
                    viewModel.setSelectedIndex(it)
                },
                showLoader = uiState.isLoading,
                claim = claim,
                showViewFileButtons = uiState.showViewFileButtons,
                onViewFileClick = {
                    viewModel.openFile(it)
                },
                showSignButton = uiState.showSignButton,
                onSignClick = {
                    viewModel.signClaim()
                },
                showSendButton = uiState.showSendButton,
                onSendClick = {
                    viewModel.sendClaim()
                },
                showPDFButton = uiState.showPDFButton,
                onPDFClick = {
                    viewModel.showPDF(pdfFileName)
                },
                modifier = modifier
            )
        }
        // GlobalPopup is placed after the content in the Box so it draws on top, 42 dp below the
        // top edge.
        GlobalPopup(modifier = Modifier.padding(top = 42.dp))
    }

    // Confirming calls confirmDelete, and cancelling calls clearTransientState, which is expected
    // to lower this flag.
    if (uiState.showConfirmDeleteDialog) {
        YesNoAlertDialog(
            stringResource(InsuranceStringIds.confirm_delete_dialog_text),
            { viewModel.confirmDelete() },
            { viewModel.clearTransientState() },
            title = stringResource(InsuranceStringIds.confirm_delete_dialog_title),
            yesButtonResId = R.string.delete_dialog_confirm,
            noButtonResId = R.string.delete_dialog_cancel
        )
    }
    // Confirming calls restoreClaimId. Dismissing, which is allowed because isDismissible is true,
    // only calls hideSnackbar.
    if (uiState.showValidationFailedDialog) {
        YesNoAlertDialog(
            stringResource(InsuranceStringIds.validation_failed_dialog_text),
            { viewModel.restoreClaimId() }, { viewModel.hideSnackbar() },
            onDismiss = {
                viewModel.hideSnackbar()
            },
            title = stringResource(R.string.validation_dialog_title),
            yesButtonResId = InsuranceStringIds.validation_failed_dialog_confirm,
            noButtonResId = R.string.validation_dialog_cancel,
            dismissOnClickOutside = true
        )
    }

    // Resolved here because stringResource is only available in composition
    val popupText = uiState.popupTextResId?.let { stringResource(it) }
    // The effect is keyed on the resource id rather than the text, so it restarts only when the id
    // changes. It hands the text to the global popup and then calls clearError so the same message
    // is not shown twice.
    LaunchedEffect(uiState.popupTextResId) {
        popupText?.let {
            globalUIViewModel.setPopupText(it)
            viewModel.clearError()
        }
    }

    // Pressing OK passes the stored nonfatalErrorCause to handleLoadError, which decides what
    // happens next.
    uiState.nonfatalErrorMessageResId?.let {
        ErrorAlertDialog(
            stringResource(it),
            onOkClick = {
                viewModel.handleLoadError(uiState.nonfatalErrorCause)
            }
        )
    }
    // For a fatal error, OK calls showProgress instead of handling a cause.
    uiState.fatalErrorMessageResId?.let {
        ErrorAlertDialog(
            stringResource(it),
            onOkClick = {
                viewModel.dismissFatalError()
            }
        )
    }

    // The success dialog stays up while the flag is true, and OK calls showSuccess.
    if (uiState.showSentSuccessDialog) {
        SuccessAlertDialog(
            title = stringResource(InsuranceStringIds.sent_success_dialog_title),
            text = stringResource(InsuranceStringIds.sent_success_dialog_text),
            onOkClick = { viewModel.showSuccess() }
        )
    }
    // Navigation happens whenever this effect starts with the flag true, including on the first
    // composition.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack) {
            navigateBack()
        }
    }
    // A non-null value is the claim id handed to the edit screen.
    LaunchedEffect(uiState.navigateToEditClaim) {
        uiState.navigateToEditClaim?.let(navigateToEditClaim)
    }
    // Same as above, but the edit screen is asked to scroll to the section that failed validation.
    LaunchedEffect(uiState.navigateToEditClaimWithScrollToInvalidSection) {
        uiState.navigateToEditClaimWithScrollToInvalidSection?.let {
            navigateToEditClaimWithScrollToInvalidSection(it)
        }
    }
    // The resource id held in state is passed as the callback's Int argument.
    LaunchedEffect(uiState.loadClaimErrorMessageResId) {
        uiState.loadClaimErrorMessageResId?.let(navigateToLoadClaimError)
    }
    // clearOpenFileUri runs after openFile, so a later identical Uri changes the key again and
    // reopens the file.
    LaunchedEffect(uiState.openFileUri) {
        uiState.openFileUri?.let {
            openFile(it)
            viewModel.clearOpenFileUri()
        }
    }
    // Cleared after use, the same way as the file Uri.
    LaunchedEffect(uiState.openDeepLink) {
        uiState.openDeepLink?.let {
            openDeepLink(it)
            viewModel.dismissDialogs()
        }
    }
}

/**
 * Has no state of its own. Every flag and click comes from the caller, so the view model never
 * reaches this layer.
 */
@Composable
fun ClaimDetailsScreenContent(
    currentTabIndex: Int,
    onTabClick: (Int) -> Unit,
    showLoader: Boolean,
    claim: ClaimDetailsUIModel,
    showViewFileButtons: Boolean,
    onViewFileClick: (FileUIModel) -> Unit,
    showSignButton: Boolean,
    onSignClick: () -> Unit,
    showSendButton: Boolean,
    onSendClick: () -> Unit,
    showPDFButton: Boolean,
    onPDFClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Tab order is fixed: index 0 is details and index 1 is documents, which currentTabIndex must
    // match. While the loader shows, the action buttons are hidden.
    TabsScreen(
        tabs = listOf(
            TabItem(
                title = stringResource(InsuranceStringIds.details_tab_title),
                content = {
                    DetailsTab(
                        claim,
                        showViewFileButtons,
                        onViewFileClick
                    )
                }
            ),
            TabItem(
                title = stringResource(InsuranceStringIds.documents_tab_title),
                content = {
                    DocumentsTab(
                        claim,
                        showViewFileButtons,
                        onViewFileClick
                    )
                }
            )
        ),
        selectedIndex = currentTabIndex,
        onTabClick = onTabClick,
        modifier = modifier.background(AppColorPalette.paletteColor10),
        footer = {
            if (!showLoader && (showSignButton || showSendButton || showPDFButton)) {
                // Each button builds on the caller's modifier rather than a fresh Modifier, so
                // whatever that modifier carries is applied to every button as well.
                if (showSignButton) {
                    ActionButton(
                        InsuranceStringIds.sign_button_text,
                        onSignClick,
                        modifier.fillMaxWidth(),
                        prefixIconResId = R.drawable.sign_icon
                    )
                }
                // Send has no icon. When shown alongside sign, it appears below it.
                if (showSendButton) {
                    ActionButton(
                        InsuranceStringIds.send_button_text,
                        onSendClick,
                        modifier.fillMaxWidth()
                    )
                }
                // The PDF action is outlined and comes last. With all three flags true, the
                // buttons appear in the order sign, send, PDF.
                if (showPDFButton) {
                    OutlinedActionButtonResId(
                        InsuranceStringIds.pdf_button_text,
                        onPDFClick,
                        modifier.fillMaxWidth()
                    )
                }
            }
        }
    )
}
