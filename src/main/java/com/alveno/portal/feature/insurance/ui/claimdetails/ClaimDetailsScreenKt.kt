/*
 * Renders one insurance claim from the state flow of ClaimDetailsViewModel and reports each user
 * action back to that view model. ClaimDetailsScreen collects the state and draws the two-tab
 * layout through ClaimTabs once a claim is present. It layers dialogs and one-shot effects on top,
 * and those effects call the navigation and file callbacks supplied by the caller.
 * ClaimInfoSection and ClaimFilesSection build the tab contents from ClaimCard, ClaimValueText and
 * one file row per category. ClaimDetailsActions and ClaimActionButtons expose delete and edit
 * icons driven by the same state, so they can be placed outside the screen body.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import actionbuttons.DeleteIconButton
import actionbuttons.EditIconButton
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import claimfiles.FileCategoryClaimRow
import app.insurance.claim.ClaimDetailsUIModel
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.TabsScreen
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel
import dialogs.ConfirmationDialog
import dialogs.InfoDialog
import dialogs.MessageDialog
import app.globalstate.GlobalEventsViewModel
import overlay.ScreenOverlay
import theme.LabelTextColor
import theme.ScreenBackgroundColor

/**
 * Holds no state of its own: everything shown comes from viewModel.state. Each callback parameter
 * is invoked only from a LaunchedEffect reacting to a state field, so navigation and file actions
 * run after composition, never during it.
 */
@Composable
fun ClaimDetailsScreen(
    navigateBack: () -> Unit,
    navigateToEditClaim: (claimId: String) -> Unit,
    navigateToEditClaimWithScrollToInvalidSection: (String) -> Unit,
    navigateToLoadClaimError: (Int) -> Unit,
    openFile: (uri: Uri) -> Unit,
    shareFile: (uri: Uri) -> Unit,
    openDeepLink: (uri: Uri) -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: ClaimDetailsViewModel
) {
    // Every read of uiState below subscribes this composable, so any new state emission recomposes
    // the whole screen; collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The overlay is drawn after the tabs in the same Box, so it sits above them, and it is
    // composed even while claim is still null.
    Box(modifier = modifier.fillMaxSize()) {
        // While claim is null the tabs are not composed at all, so only the overlay and any active
        // dialogs appear.
        uiState.claim?.let { claim ->
            val pdfFileName = stringResource(2131886272, claim.number)
            ClaimTabs(
                selectedIndex = uiState.currentTabIndex,
                onTabClick = { viewModel.onTabSelected(it) },
                loading = uiState.isLoading,
                claim = claim,
                enabled = uiState.showViewFileButtons,
                onViewFileClick = { fileId, fileName -> viewModel.onViewFile(fileId, fileName) },
                onShareFileClick = { fileId, fileName -> viewModel.onShareFile(fileId, fileName) },
                showSignButton = uiState.showSignButton,
                onSignClick = { viewModel.onSign() },
                showSendButton = uiState.showSendButton,
                onSendClick = { viewModel.onSend() },
                showPDFButton = uiState.showPDFButton,
                onPDFClick = { viewModel.onPdf(pdfFileName) },
                modifier = modifier,
            )
        }
        ScreenOverlay(modifier = Modifier.padding(top = 42.dp))
    }

    // The dialog stays on screen for as long as showConfirmDeleteDialog is true; both buttons only
    // notify the view model, which owns clearing the flag.
    if (uiState.showConfirmDeleteDialog) {
        val title = stringResource(2131886358)
        val text = stringResource(2131886357)
        ConfirmationDialog(
            text = text,
            onConfirm = { viewModel.onDeleteConfirmed() },
            onDismiss = { viewModel.onDeleteDismissed() },
            title = title,
            confirmTextResId = 2131886356,
            dismissTextResId = 2131886163,
        )
    }

    // Same pattern as the delete dialog, except that the confirm button is passed highlightConfirm
    // = true.
    if (uiState.showValidationFailedDialog) {
        val title = stringResource(2131886452)
        val text = stringResource(2131886464)
        ConfirmationDialog(
            text = text,
            onConfirm = { viewModel.onValidationFailedConfirmed() },
            onDismiss = { viewModel.onValidationFailedDismissed() },
            title = title,
            confirmTextResId = 2131886393,
            dismissTextResId = 2131886252,
            highlightConfirm = true,
        )
    }

    // Resolved in composition for the same reason as pdfFileName; it is null when no popup is
    // pending.
    val popupText = uiState.popupTextResId?.let { stringResource(it) }

    // Keyed on the resource id rather than the text, so the effect restarts only when the id
    // changes; setting the same id twice in a row without a different value in between does not
    // show a second message.
    LaunchedEffect(uiState.popupTextResId) {
        if (popupText != null) {
            globalUIViewModel.showMessage(popupText)
            // Called only after showMessage returns, so the view model hears about the popup after
            // it has been handed to the global events model.
            viewModel.onPopupShown()
        }
    }

    // The dismiss lambda reads uiState.errorMessageResId at click time and passes it back, unlike
    // the info dialog, whose dismiss takes no argument.
    uiState.errorMessageResId?.let { messageResId ->
        MessageDialog(
            text = stringResource(messageResId),
            onDismiss = { viewModel.onErrorMessageDismissed(uiState.errorMessageResId) },
        )
    }

    // Error and info messages are separate fields, so if both ids are set, both dialogs are
    // composed at once.
    uiState.infoMessageResId?.let { messageResId ->
        MessageDialog(
            text = stringResource(messageResId),
            onDismiss = { viewModel.onInfoMessageDismissed() },
        )
    }

    if (uiState.showNoticeDialog) {
        InfoDialog(
            title = stringResource(2131887191),
            text = stringResource(2131887190),
            onDismiss = { viewModel.onNoticeDialogDismissed() },
        )
    }

    // Fires only when the value changes to true; unlike the file effects below, no view model
    // method is called afterwards.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack == true) {
            navigateBack()
        }
    }

    // Each navigation effect forwards the id stored in state and does nothing on null; it restarts
    // only when that id value changes.
    LaunchedEffect(uiState.navigateToEditClaim) {
        uiState.navigateToEditClaim?.let { navigateToEditClaim(it) }
    }

    LaunchedEffect(uiState.navigateToEditClaimWithScrollToInvalidSection) {
        uiState.navigateToEditClaimWithScrollToInvalidSection?.let {
            navigateToEditClaimWithScrollToInvalidSection(it)
        }
    }

    // The Int from state is handed unchanged to navigateToLoadClaimError.
    LaunchedEffect(uiState.loadClaimErrorMessage) {
        uiState.loadClaimErrorMessage?.let { navigateToLoadClaimError(it) }
    }

    // Inside the coroutine the caller's callback runs first and the view model is notified second;
    // the share and deep-link effects below keep the same order.
    LaunchedEffect(uiState.openFileUri) {
        uiState.openFileUri?.let {
            openFile(it)
            viewModel.onFileOpened()
        }
    }

    LaunchedEffect(uiState.shareFileUri) {
        uiState.shareFileUri?.let {
            shareFile(it)
            viewModel.onFileShared()
        }
    }

    LaunchedEffect(uiState.openDeepLink) {
        uiState.openDeepLink?.let {
            openDeepLink(it)
            viewModel.onDeepLinkOpened()
        }
    }
}

/* ------------------- Sub Composables --------------------- */

@Composable
fun ClaimTabs(
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
    loading: Boolean,
    claim: ClaimDetailsUIModel,
    enabled: Boolean,
    onViewFileClick: (String, String) -> Unit,
    onShareFileClick: (String, String) -> Unit,
    showSignButton: Boolean,
    onSignClick: () -> Unit,
    showSendButton: Boolean,
    onSendClick: () -> Unit,
    showPDFButton: Boolean,
    onPDFClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The list is rebuilt on each recomposition, and its order defines the indices used by
    // selectedIndex and onTabClick: index 0 is the info tab and index 1 is the files tab.
    val tabs = listOf(
        TabItem(stringResource(2131887314)) {
            // The info tab embeds the same ClaimFilesSection as the second tab, so file rows
            // appear in both tabs with the same enabled state.
            ClaimInfoSection(
                claim = claim,
                enabled = enabled,
                onViewFileClick = onViewFileClick,
                onShareFileClick = onShareFileClick,
            )
        },
        TabItem(stringResource(2131887315)) {
            ClaimFilesSection(
                claim = claim,
                enabled = enabled,
                onViewFileClick = onViewFileClick,
                onShareFileClick = onShareFileClick,
            )
        },
    )

    // hasTopDivider is the inverse of loading, so the divider is dropped while loading is true;
    // the trailing lambda supplies the banner content.
    return TabsScreen(
        tabs = tabs,
        selectedTabIndex = selectedIndex,
        onTabSelected = onTabClick,
        modifier = modifier.background(ScreenBackgroundColor),
        hasTopDivider = !loading,
    ) {
        // The three visibility flags and their handlers are passed through unchanged from
        // ClaimDetailsScreen.
        ClaimDetailsMessageBanner(
            showSignButton = showSignButton,
            showSendButton = showSendButton,
            showPDFButton = showPDFButton,
            onSignClick = onSignClick,
            onSendClick = onSendClick,
            onPDFClick = onPDFClick,
            modifier = modifier,
        )
    }
}

/**
 * Collects the view model state on its own rather than receiving it from ClaimDetailsScreen, so it
 * can be composed elsewhere and still track the same state.
 */
@Composable
fun ClaimDetailsActions(claimDetailsViewModel: ClaimDetailsViewModel) {
    val uiState by claimDetailsViewModel.state.collectAsStateWithLifecycle()
    ClaimActionButtons(
        showDelete = uiState.showDeleteButton,
        onDeleteClick = { claimDetailsViewModel.onDelete() },
        showEdit = uiState.showEditButton,
        onEditClick = { claimDetailsViewModel.onEdit() },
    )
}

@Composable
fun ClaimActionButtons(
    showDelete: Boolean,
    onDeleteClick: () -> Unit,
    showEdit: Boolean,
    onEditClick: () -> Unit
) {
    // The two checks are independent, so either icon, both, or neither can appear; when both show,
    // delete comes first.
    if (showDelete) {
        DeleteIconButton(
            onClick = onDeleteClick,
        )
    }

    if (showEdit) {
        EditIconButton(
            onClick = onEditClick,
        )
    }
}

@Composable
fun ClaimTitle(
    titleResId: Int,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Title in body style, followed by the state text in title style
    val title = buildAnnotatedString {
        // Typography styles are converted to SpanStyle so that a single Text can mix the two
        // styles.
        withStyle(MaterialTheme.typography.bodyLarge.toSpanStyle()) {
            append(stringResource(titleResId))
            append(" \u2014 ")
        }
        withStyle(MaterialTheme.typography.titleMedium.toSpanStyle()) {
            // isLoading only picks which of the two state strings follows the dash.
            append(stringResource(if (isLoading) 2131887926 else 2131886797))
        }
    }
    Text(
        text = title,
        modifier = modifier.padding(vertical = 6.dp),
    )
}

@Composable
fun ClaimCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // fillMaxWidth is added to any modifier passed in, so every card spans the available width.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        content()
    }
}

@Composable
fun ClaimValueText(
    value: String,
    modifier: Modifier = Modifier,
    titleResId: Int?,
    color: Color = MaterialTheme.colorScheme.onPrimary,
) {
    // The label line appears only for a non-null titleResId; ClaimInfoSection always passes null,
    // so its cards show the value alone.
    Column(modifier = modifier.padding(vertical = 6.dp)) {
        if (titleResId != null) {
            Text(
                text = stringResource(titleResId),
                color = LabelTextColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Blank values are shown as a dash
        val displayValue = value.takeIf { it.isNotBlank() } ?: "—"
        // For example, a value of "   " fails isNotBlank, so takeIf yields null and "—" is shown,
        // while "A1" is shown unchanged.
        Text(
            text = displayValue,
            modifier = Modifier.padding(top = 2.dp),
            color = color,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
fun ClaimInfoSection(
    claim: ClaimDetailsUIModel,
    enabled: Boolean,
    onViewFileClick: (String, String) -> Unit,
    onShareFileClick: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Children are spaced 8.dp apart inside a column padded 10.dp vertically.
    Column(
        modifier = modifier.padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The cards are ordered as claim number, then files, then comment.
        ClaimCard(modifier = modifier) {
            ClaimValueText(value = claim.number, titleResId = null)
        }
        ClaimCard {
            ClaimFilesSection(
                claim = claim,
                enabled = enabled,
                onViewFileClick = onViewFileClick,
                onShareFileClick = onShareFileClick,
            )
        }
        ClaimCard {
            // An empty or blank comment appears as a dash through ClaimValueText.
            ClaimValueText(value = claim.comment, titleResId = null)
        }
    }
}

@Composable
fun ClaimFilesSection(
    claim: ClaimDetailsUIModel,
    enabled: Boolean,
    onViewFileClick: (String, String) -> Unit,
    onShareFileClick: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // File actions are only offered when enabled
    val viewFile = if (enabled) onViewFileClick else null
    // When disabled, both actions become null rather than no-op lambdas, and this same pair is
    // handed to every category row below.
    val shareFile = if (enabled) onShareFileClick else null

    Column(
        modifier = modifier.padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Map.getValue throws NoSuchElementException for a missing key, so claim.files must hold
        // an entry for each of the six categories used here, even if it has no files; each row's
        // files are copied into a list.
        FileCategoryClaimRow(
            fileCategoryTitleResId = 2131887302,
            fileNames = claim.files.getValue(FileCategoryUIModel.PASSPORT).toList(),
            onViewFileClick = viewFile,
            onShareFileClick = shareFile,
        )

        FileCategoryClaimRow(
            fileCategoryTitleResId = 2131887304,
            fileNames = claim.files.getValue(FileCategoryUIModel.INN).toList(),
            onViewFileClick = viewFile,
            onShareFileClick = shareFile,
        )

        FileCategoryClaimRow(
            fileCategoryTitleResId = 2131887300,
            fileNames = claim.files.getValue(FileCategoryUIModel.MEDICAL_DOCUMENT).toList(),
            onViewFileClick = viewFile,
            onShareFileClick = shareFile,
        )

        FileCategoryClaimRow(
            fileCategoryTitleResId = 2131887299,
            fileNames = claim.files.getValue(FileCategoryUIModel.FINANCIAL_DOCUMENT).toList(),
            onViewFileClick = viewFile,
            onShareFileClick = shareFile,
        )

        FileCategoryClaimRow(
            fileCategoryTitleResId = 2131887297,
            fileNames = claim.files.getValue(FileCategoryUIModel.FOUNDING_DOCUMENT).toList(),
            onViewFileClick = viewFile,
            onShareFileClick = shareFile,
        )

        // OTHER is always rendered last, after the five named categories, in this fixed order
        // regardless of the map's own ordering.
        FileCategoryClaimRow(
            fileCategoryTitleResId = 2131887301,
            fileNames = claim.files.getValue(FileCategoryUIModel.OTHER).toList(),
            onViewFileClick = viewFile,
            onShareFileClick = shareFile,
        )
    }
}
