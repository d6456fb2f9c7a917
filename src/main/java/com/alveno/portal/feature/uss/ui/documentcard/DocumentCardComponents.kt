/*
 * Renders a document card screen in Compose, with an information tab and a signers tab.
 * DocumentCardScreen collects the view model's UI state and hands each field and action, by
 * position, to DocumentCardTabInformation and SignersList. That tab shows the file list, a
 * deadline countdown, a bottom action panel, signing and revision sheets, and the error dialogs
 * picked from errorStatus and errorCode. One-shot state flags (file to open, popups) are acted on
 * in effects and then reset through their acknowledgement callbacks. The bottom half holds small
 * building blocks: file rows, signer timeline cards and the duration formatter.
 */
@file:JvmName("DocumentCardComponents")
package com.alveno.portal.feature.uss.ui.documentcard

import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TabsScreen
import com.alveno.portal.feature.uss.domain.model.IdValue
import com.alveno.portal.feature.uss.DocumentErrorContext
import com.alveno.portal.feature.uss.DocumentSystemType
import com.alveno.portal.feature.uss.DocumentSigningStatus
import com.alveno.portal.feature.uss.ui.documentcard.signing.SigningOrApprovalConfirmationBottomSheet
import com.alveno.portal.feature.uss.ui.documentcard.signing.SigningMethodBottomSheet
import app.liveevent.DocumentUIModel
import com.alveno.portal.feature.core.uicomponents.FullScreenDimmedLoader
import app.liveevent.DocumentSignerUIModel
import dialogs.ConfirmDialog
import dialogs.InfoDialog
import dialogs.QuestionDialog
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import panel.BottomPanel
import revision.SendForRevisionSheet
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme

/**
 * Shows a divider above a tinted row with an icon and the deadline text, followed by the remaining
 * time in bold as formatted by formatDuration.
 */
@Composable
fun DeadlineText(
    deadlineText: String,
    remainingSeconds: Long,
) {
    Column(modifier = Modifier) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(AppColorPalette.divider, RectangleShape)
        )
        // The background is applied before the padding, so the tint also covers the padded area
        // around the icon and text.
        Row(
            modifier = Modifier
                .background(AppColorPalette.deadlineBackground, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231205),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = buildAnnotatedString {
                    append(deadlineText)
                    // Only the formatted duration is bold; for deadlineText "Left: " and 125
                    // seconds, the line reads "Left: " plus a bold "2:05".
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(formatDuration(remainingSeconds))
                    }
                },
                modifier = Modifier.padding(start = 8.dp),
                color = AppColorPalette.textPrimary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Shows a small secondary-colour label above a larger value, with 24dp below so that stacked rows
 * stay evenly spaced.
 */
@Composable
fun LabeledValueRow(
    labelRes: Int,
    value: Int? = null,
    text: String?,
    textColor: Color = AppColorPalette.textPrimary,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.padding(top = 4.dp, bottom = 24.dp)) {
        // value fills the label's format argument; when it is null an empty string is passed
        // instead, so a label with a placeholder still formats.
        Text(
            text = stringResource(labelRes, value ?: ""),
            color = AppColorPalette.textSecondary,
            style = MaterialTheme.typography.bodySmall
        )
        // A null text is shown as "-" rather than as a blank line.
        Text(
            text = text ?: "-",
            color = textColor,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Acts as the screen entry point and owns no state: everything comes from viewModel.uiState, and
 * user actions go back as view model method references.
 */
@Composable
fun DocumentCardScreen(
    viewModel: DocumentCardViewModel = hiltViewModel(),
    setTitle: (String?) -> Unit = {},
    openFile: (Uri?, String, String) -> Unit,
    navigateToError500: () -> Unit,
    navigateToSigningSettings: () -> Unit,
    showResult: (String, String, Int) -> Unit = { _, _, _ -> },
    navigateBack: () -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so state
    // changes in the background are only seen on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Reads the displayed document id, which is null until a document has loaded; it keys the
    // title effect below.
    val documentId = uiState.document?.documentNumber

    val state = uiState
    // Rebuilt on every recomposition, so each tab lambda reads the latest state snapshot.
    // Arguments go in by position, so their order must match DocumentCardTabInformation's
    // parameter list exactly.
    val tabItems = listOf(
        TabItem(stringResource(R.string.cards_tab_inform)) {
            DocumentCardTabInformation(
                state.document,
                state.selectedSigningMethod,
                state.showPullToRefreshLoader,
                viewModel::refresh,
                viewModel::onResume,
                viewModel::downloadFile,
                viewModel::startSigningOrApproving,
                state.showSigningMethodSelection,
                viewModel::closeSigningMethodSelection,
                viewModel::saveSelectedSigningMethod,
                state.showSigningOrApprovalConfirmation,
                state.signingOrApprovalInitializationText,
                state.wrongCode,
                state.exceptionContext,
                state.errorCode,
                state.errorMessage,
                viewModel::resetWrongCode,
                viewModel::initSigning,
                viewModel::cancelSigningConfirmation,
                viewModel::confirmSigning,
                state.showSendingForRevision,
                viewModel::setSendingForRevisionVisibility,
                state.sendingForRevisionStep,
                viewModel::setSendingForRevisionStep,
                state.sendingForRevisionComment,
                viewModel::setSendingForRevisionComment,
                state.showSendingForRevisionLoader,
                viewModel::sendForRevision,
                state.showSentForRevisionDialog,
                viewModel::setCloseSearch,
                state.exceptionCode,
                viewModel::clearError,
                state.errorTitle,
                viewModel::notifySupport,
                state.openFileUri,
                viewModel::fileOpened,
                state.showSignedOrApprovedPopup,
                viewModel::onSignedOrApprovedPopupShown,
                state.showSupportNotifiedPopup,
                viewModel::onSupportNotifiedPopupShown,
                state.showFullScreenLoader,
                openFile,
                navigateToError500,
                navigateToSigningSettings,
                navigateBack,
                showResult,
                globalUIViewModel,
            )
        },
        TabItem(stringResource(R.string.cards_tab_signers)) {
            // state.showPullToRefreshLoader drives the pull indicator; a pull on this tab calls
            // refresh(true), just as the information tab does.
            SignersList(state.document?.signers.orEmpty() as List<DocumentSignerUIModel>, state.showPullToRefreshLoader) {
                viewModel.refresh(true)
            }
        }
    )

    // Табы
    TabsScreen(tabItems, state.currentTab.tabIndex, { viewModel.selectTab(it) })

    // Runs again whenever the id changes, including a first call with null before the document
    // arrives.
    LaunchedEffect(documentId) {
        setTitle(documentId)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Registers the observer once per lifecycle owner; if the owner changes, the old observer is
    // removed before a new one is added.
    DisposableEffect(lifecycleOwner) {
        // Forwards every ON_RESUME, including the first one after the screen opens, so
        // viewModel.onResume can reload data on return from other screens.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onResume()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps a left screen from calling into the view model.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Shows a card titled with a string resource whose body can be toggled by tapping anywhere on the
 * card.
 */
@Composable
fun AnimatedActionButton(
    @StringRes text: Int,
    content: @Composable () -> Unit
) {
    // Starts expanded; the value lives only in composition, so it resets whenever the button
    // leaves and re-enters composition.
    var visible by remember { mutableStateOf(true) }

    // animateContentSize comes before padding, so the 300ms linear size animation also covers the
    // padding; indication = null removes the ripple on tap.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(tween(durationMillis = 300, easing = LinearEasing))
            .padding(top = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { visible = !visible },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppColorPalette.cardBackground),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(text),
                style = MaterialTheme.typography.titleMedium
            )
            // When collapsed only the title remains, and the card animates down to its height.
            if (visible) {
                content()
            }
        }
    }
}

/**
 * Takes all screen state and callbacks as parameters and keeps only the countdown locally. When
 * document is null it draws no content, but the error handling and effects below still run.
 */
@Composable
fun DocumentCardTabInformation(
    document: DocumentUIModel?,
    selectedSigningMethod: DocumentSigningMethod,
    isRefreshing: Boolean,
    refresh: (Boolean) -> Unit,
    pollRefreshing: () -> Unit,
    downloadFile: (IdValue) -> Unit,
    startSigningOrApproving: () -> Unit,
    isSigningMethodSelectionVisible: Boolean,
    closeSigningMethodSelection: () -> Unit,
    saveSelectedSigningMethod: (DocumentSigningMethod) -> Unit,
    isSigningConfirmationVisible: Boolean,
    signingTitle: String?,
    signingCode: String?,
    context: DocumentErrorContext?,
    errorCode: Int?,
    errorMessage: String?,
    resetWrongCode: () -> Unit,
    initSigning: () -> Unit,
    cancelSigningConfirmation: () -> Unit,
    confirmSigning: (String) -> Unit,
    isSendingForRevisionVisible: Boolean,
    setSendingForRevisionVisibility: (Boolean) -> Unit,
    sendingForRevisionStep: Int,
    setSendingForRevisionStep: (Int) -> Unit,
    sendingForRevisionComment: String?,
    setSendingForRevisionComment: (String) -> Unit,
    isSendingForRevision: Boolean,
    sendForRevision: () -> Unit,
    isCloseSearchVisible: Boolean,
    setCloseSearch: () -> Unit,
    errorStatus: Int?,
    clearError: () -> Unit,
    errorTitle: String?,
    notifySupport: () -> Unit,
    fileUri: Uri?,
    fileOpened: () -> Unit,
    isSignedOrApproved: Boolean,
    onSignedOrApprovedPopupShown: () -> Unit,
    isSupportNotified: Boolean,
    onSupportNotifiedPopupShown: () -> Unit,
    switchedToSigningCode: Boolean,
    openFile: (Uri?, String, String) -> Unit,
    navigateToError500: () -> Unit,
    navigateToSigningSettings: () -> Unit,
    navigateBack: () -> Unit,
    showResult: (String, String, Int) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded once from the current document; the effect below and the assignment inside the Box
    // keep it current afterwards.
    val remainingSeconds = remember { mutableLongStateOf(getRemainingSeconds(document)) }

    // Countdown until the signing deadline
    LaunchedEffect(document?.blockedUntil) {
        // The loop ticks once per second and stops as soon as the deadline has passed or the
        // document has none, because getRemainingSeconds then returns 0.
        launch {
            while (getRemainingSeconds(document) > 0) {
                delay(1000)
                remainingSeconds.longValue = getRemainingSeconds(document)
            }
        }
    }

    if (document != null) {
        Box(modifier = Modifier) {
            // Recomputed on every recomposition so that the value used below is current even
            // between ticks.
            remainingSeconds.longValue = getRemainingSeconds(document)
            // Requires both a signing or approval document and a remaining time of exactly 0, so
            // it implies showAwaitingSigners.
            val isAwaitingSigners =
                (document.isOnSigning || document.isOnApproval) && remainingSeconds.longValue == 0L
            val showAwaitingSigners =
                document.isOnSigning || document.isOnApproval

            // Reserves room under the scrolling list for the bottom panel. Both flags give 152dp
            // (two buttons), neither gives 8dp (no panel), and only showAwaitingSigners gives 88dp
            // (one button); the isAwaitingSigners-only case cannot occur.
            val refreshBottomPadding = when {
                isAwaitingSigners && showAwaitingSigners -> 152.dp
                !isAwaitingSigners && !showAwaitingSigners -> 8.dp
                else -> 88.dp
            }

            TabContent(
                remainingSeconds = remainingSeconds.longValue,
                isRefreshing = isRefreshing,
                switchedToSigningCode = switchedToSigningCode,
                document = document,
                onRefresh = { refresh(true) },
                onFileClick = downloadFile,
                refreshBottomPadding = refreshBottomPadding
            )

            // Because isAwaitingSigners implies showAwaitingSigners, this is true whenever the
            // document is for signing or approval.
            if (isAwaitingSigners || showAwaitingSigners) {
                BottomPanel(
                    false,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter)
                ) {
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        // The primary button label depends on isForSigning: signing documents get
                        // the sign text, all others the approve text.
                        if (isAwaitingSigners) {
                            Button(
                                onClick = startSigningOrApproving,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(
                                    text = stringResource(
                                        if (document.isOnSigning) R.string.document_sign
                                        else R.string.document_approve
                                    )
                                )
                            }
                        }
                        // Disabled while a revision request is in flight, so it cannot be sent
                        // twice.
                        if (showAwaitingSigners) {
                            OutlinedButton(
                                onClick = { setSendingForRevisionVisibility(true) },
                                enabled = !isSendingForRevision,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(text = stringResource(R.string.document_send_for_revision))
                            }
                        }
                    }
                }
            }

            // Always composed; visibility is passed as a flag, so the component decides itself
            // whether anything is drawn.
            SigningMethodBottomSheet(
                isSigningMethodSelectionVisible,
                selectedSigningMethod,
                closeSigningMethodSelection,
                saveSelectedSigningMethod
            )

            val isForSigning = document.isOnSigning
            // A wrong-code message reaches the confirmation sheet only for errors raised during
            // SIGN_CONFIRM with codes 57 or 58; every other error passes null, and is instead
            // handled by the when block below.
            val wrongCodeMessage =
                if (context == DocumentErrorContext.SIGN_CONFIRM && errorCode in listOf(57, 58)) errorMessage else null
            SigningOrApprovalConfirmationBottomSheet(
                isSigningConfirmationVisible,
                isForSigning,
                selectedSigningMethod,
                signingTitle,
                signingCode,
                wrongCodeMessage,
                resetWrongCode,
                initSigning,
                cancelSigningConfirmation,
                confirmSigning
            )

            // The result of comparing document.id?.id with the id of DocumentSystemType.SAP_ERP is
            // passed to the revision sheet as its second argument.
            val isNotSapErp = document.systemType?.id != DocumentSystemType.D_CONTRACTS.id
            SendForRevisionSheet(
                isSendingForRevisionVisible,
                isNotSapErp,
                sendingForRevisionStep,
                setSendingForRevisionStep,
                sendingForRevisionComment,
                setSendingForRevisionComment,
                isSendingForRevision,
                sendForRevision,
                { setSendingForRevisionVisibility(false) }
            )

            // Confirming both resets the flag through setCloseSearch and leaves the screen; null
            // is passed as the fourth argument.
            if (isCloseSearchVisible) {
                ConfirmDialog(
                    stringResource(2131887868),
                    stringResource(2131887867),
                    {
                        setCloseSearch()
                        navigateBack()
                    },
                    null
                )
            }

            // Placed last in the Box so that it draws above the list, panel and sheets.
            if (switchedToSigningCode) FullScreenDimmedLoader()
        }
    }

    // Evaluated on every recomposition, independent of whether a document is loaded; status and
    // code values not listed here show nothing.
    when (errorStatus) {
        400 -> when (errorCode) {
            // These codes show an informational dialog; dismissing it clears the error and calls
            // refresh(false).
            52, 53, 64, 66, 107 -> InfoDialog(
                errorTitle,
                errorMessage ?: "",
                {
                    clearError()
                    refresh(false)
                },
                null,
                0
            )

            // Asks a question. Code 56 pairs one confirm label with notifySupport; codes 54, 55,
            // 65, 82 and 108 pair the other label with opening signing settings. Cancel only
            // clears the error.
            54, 55, 56, 65, 82, 108 -> {
                val confirmTextRes = if (errorCode in listOf(54, 55, 65, 82, 108)) 2131887883 else 2131887884
                QuestionDialog(
                    errorMessage ?: "",
                    {
                        clearError()
                        if (errorCode == 56) notifySupport() else navigateToSigningSettings()
                    },
                    clearError,
                    null,
                    errorTitle,
                    confirmTextRes,
                    2131887882,
                    true,
                    null,
                    16.dp
                )
            }

            // Hands off to the result screen with an icon chosen per code. Since only 50, 68 and
            // 70 reach this branch, the else value exists only to make the inner when exhaustive.
            50, 68, 70 -> showResult(
                errorTitle ?: "",
                errorMessage ?: "",
                when (errorCode) {
                    50 -> 2131231059
                    68 -> 2131231126
                    70 -> 2131231210
                    else -> 2131231203
                }
            )

            // Clears the error and opens the file viewer with a null Uri, using the server title
            // and message or local strings when those are null.
            71 -> {
                clearError()
                val title = errorTitle ?: stringResource(2131887830)
                val message = errorMessage ?: stringResource(2131887829, document?.documentNumber ?: "")
                openFile(null, title, message)
            }

            // Needs no dialog: the error is cleared and data is reloaded with refresh(false).
            81 -> {
                clearError()
                refresh(false)
            }
        }

        // The message resource depends on whether the status is 404 or 600. After SIGN_CONFIRM
        // errors the user stays on the screen; in any other context the dialog also navigates
        // back.
        404, 600 -> InfoDialog(
            null,
            stringResource(if (errorStatus == 404) 2131887800 else 2131887804),
            {
                clearError()
                if (context != DocumentErrorContext.SIGN_CONFIRM) navigateBack()
            },
            null,
            0
        )

        // Only a failed rejection gets an in-place dialog that reloads with refresh(true); every
        // other 500 goes to the dedicated error screen.
        500 -> if (context == DocumentErrorContext.SIGN_REJECT) {
            InfoDialog(
                stringResource(2131887863),
                stringResource(2131887862),
                {
                    clearError()
                    refresh(true)
                },
                null,
                0
            )
        } else {
            navigateToError500()
        }
    }

    // Strings are resolved here because stringResource is composable and cannot be called inside
    // LaunchedEffect.
    val fileTitle = stringResource(2131887830)
    val fileMessage = stringResource(2131887829, document?.documentNumber ?: "")
    // fileUri acts as a one-shot event: it is opened, then fileOpened() lets the view model reset
    // it, so the same file is not reopened on recomposition.
    LaunchedEffect(fileUri) {
        if (fileUri != null) {
            openFile(fileUri, fileTitle, fileMessage)
            fileOpened()
        }
    }

    // Keyed on Unit, so polling starts once when this tab first enters composition, not on every
    // state change.
    LaunchedEffect(Unit) {
        pollRefreshing()
    }

    // Same one-shot pattern as for the file: the popup is shown, then the view model is told to
    // lower the flag.
    val supportNotifiedText = stringResource(2131887888)
    LaunchedEffect(isSupportNotified) {
        if (isSupportNotified) {
            globalUIViewModel.setPopupText(supportNotifiedText)
            onSupportNotifiedPopupShown()
        }
    }

    val signedOrApprovedText = stringResource(2131887887)
    LaunchedEffect(isSignedOrApproved) {
        if (isSignedOrApproved) {
            globalUIViewModel.setPopupText(signedOrApprovedText)
            onSignedOrApprovedPopupShown()
        }
    }
}

/**
 * Works in whole seconds from the deadline's epoch milliseconds and never returns a negative
 * value; a null document or deadline gives 0. A deadline 90,500ms ahead gives 90, and a passed one
 * gives 0.
 */
fun getRemainingSeconds(document: DocumentUIModel?): Long =
    document?.blockedUntil?.let { maxOf((it.time - System.currentTimeMillis()) / 1000, 0L) } ?: 0L

/**
 * Wraps the file list in pull-to-refresh and a vertical scroll; the bottom padding set by the
 * caller keeps the last file above the bottom panel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TabContent(
    remainingSeconds: Long,
    isRefreshing: Boolean,
    switchedToSigningCode: Boolean,
    document: DocumentUIModel,
    onRefresh: () -> Unit,
    onFileClick: (IdValue) -> Unit,
    refreshBottomPadding: Dp,
) {
    PortalTheme(false, false) {
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, end = 16.dp, bottom = refreshBottomPadding)
            ) {
                // Files are listed in the order given by the document, each reporting its own
                // IdValue on click.
                FilesList(document.mainDocuments as List<IdValue>, onFileClick)
            }
        }
    }
}

/**
 * Lists signers as a vertical timeline. The Boolean parameter only drives the pull-to-refresh
 * indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignersList(
    signers: List<DocumentSignerUIModel>, signed: Boolean, onRefresh: () -> Unit
) {
    PortalTheme(false, false) {
        PullToRefreshBox(isRefreshing = signed, onRefresh = onRefresh) {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // The position decides which timeline segments each card draws. With three
                // signers, indexes 0, 1 and 2 map to FIRST, MIDDLE and LAST; a single signer
                // matches index 0 first and so is FIRST.
                itemsIndexed(signers) { index, signer ->
                    SignerCard(
                        signer,
                        when (index) {
                            0 -> SignerCardPositionType.FIRST
                            signers.lastIndex -> SignerCardPositionType.LAST
                            else -> SignerCardPositionType.MIDDLE
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws a bordered, elevated card with the file name. With indication = null a tap gives no
 * ripple, only the onClick call.
 */
@Composable
fun FileItem(
    fileName: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() },
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = AppColorPalette.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(2.dp, AppColorPalette.fileBorder),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = fileName,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Composes one FileItem per entry, showing IdValue.value and passing the whole IdValue back, so
 * the caller can use its id.
 */
@Composable
fun FilesList(files: List<IdValue>, onFileClick: (IdValue) -> Unit) {

    files.forEach { file ->
        FileItem(file.value) { onFileClick(file) }
    }
}

/**
 * Draws one timeline step: a vertical line with a dot on the left, and the signer's title in a
 * card on the right.
 */
@Composable
fun SignerCard(
    signer: DocumentSignerUIModel,
    positionType: SignerCardPositionType
) {
    // IntrinsicSize.Min gives the row the card's height, so the fillMaxHeight column on the left
    // spans exactly one card.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
    ) {
        // The two weighted spacers split the height left over by the 9dp dot. The top segment is
        // drawn for MIDDLE and LAST and the bottom one for MIDDLE and FIRST, so the timeline joins
        // across cards without sticking out at either end.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Timeline segment above the marker
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .weight(1f)
                    .background(
                        if (positionType in listOf(SignerCardPositionType.MIDDLE, SignerCardPositionType.LAST)) {
                            AppColorPalette.signerLine
                        } else {
                            Color.Transparent
                        },
                        RectangleShape
                    )
            )
            // A filled dot in the line colour marks a signed signer; an unsigned one is drawn in
            // the card background colour.
            Canvas(modifier = Modifier.size(9.dp)) {
                drawCircle(color = if (signer.status?.id == DocumentSigningStatus.SIGNED.id) AppColorPalette.signerLine else AppColorPalette.cardBackground)
            }
            // Timeline segment below the marker
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .weight(1f)
                    .background(
                        if (positionType in listOf(SignerCardPositionType.MIDDLE, SignerCardPositionType.FIRST)) {
                            AppColorPalette.signerLine
                        } else {
                            Color.Transparent
                        },
                        RectangleShape
                    )
            )
        }

        // A null title is shown as an empty string, which keeps the card at the height of its
        // padding.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = AppColorPalette.cardBackground),
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                Text(
                    text = signer.employee ?: "",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}

/**
 * Returns "h:mm:ss" when there is at least one hour, otherwise "m:ss". For 3725 seconds this gives
 * hours 1, minutes 2 and seconds 5, so "1:02:05"; for 65 seconds it gives "1:05"; for 0 it gives
 * "0:00".
 */
fun formatDuration(seconds: Long): String {
    val hours = seconds / 3600
    // The modulo keeps minutes in 0 to 59 once whole hours have been taken out.
    val minutes = seconds / 60 % 60
    val secs = seconds % 60
    // Minutes are zero-padded only when hours are shown, so a short duration starts without a
    // leading zero, as in "5:07".
    val minutesPad = if (hours > 0 && minutes < 10) "0" else ""
    val secondsPad = if (secs < 10) "0" else ""
    if (hours > 0) {
        return String.format("%d:%s%d:%s%d", hours, minutesPad, minutes, secondsPad, secs)
    }
    // With no hours, minutes are not capped: 59:59 is the longest value this branch can produce.
    return String.format("%d:%s%d", minutes, secondsPad, secs)
}
