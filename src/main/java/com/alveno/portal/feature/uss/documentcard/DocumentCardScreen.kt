/*
 * Draws a document card screen from the state of DocumentCardViewModel and sends every user action
 * back to that view model as a callback. DocumentCardScreen collects the view model's state and
 * passes the document to DocumentCardScreenContent, which builds a pull-to-refresh LazyColumn.
 * That list is made of collapsible DocumentCardSection cards, DocumentField label and value pairs,
 * and FileList/FileCard entries. Around the content, the screen adds a sign button, the two
 * signing bottom sheets, a deleted-document dialog and navigation on error codes. Side effects
 * open files and reload the document on a fixed timer.
 */
package com.alveno.portal.feature.uss.documentcard

import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.R as UiComponentsR
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButtons
import com.alveno.portal.feature.core.uicomponents.buttons.OutlineActionButtons
import com.alveno.portal.feature.core.uicomponents.dialogs.DialogsCommonMessage
import com.alveno.portal.feature.core.uicomponents.sheets.AppBottomSheetHost
import com.alveno.portal.feature.core.uicomponents.theme.AppTheme
import com.alveno.portal.feature.core.uicomponents.theme.BackgroundPrimary
import com.alveno.portal.feature.core.uicomponents.theme.ButtonSecondaryOutline
import com.alveno.portal.feature.core.uicomponents.theme.ContentNeutralBase
import com.alveno.portal.feature.core.uicomponents.theme.ContentNeutralLow
import com.alveno.portal.feature.core.uicomponents.theme.StrokeDiscreet
import com.alveno.portal.feature.uss.DocumentErrorContext
import com.alveno.portal.feature.uss.DocumentSigningStatus
import com.alveno.portal.feature.uss.DocumentSystemType
import com.alveno.portal.feature.uss.R
import com.alveno.portal.feature.uss.documentcard.signing.SigningConfirmationBottomSheet
import com.alveno.portal.feature.uss.documentcard.signing.SigningMethodBottomSheet
import entity.File
import kotlinx.coroutines.delay
import app.document.ui.DocumentUiModel

/**
 * Only shows the document body, the sign button and the signing sheets once uiState.document is
 * non-null. The 404 dialog and the three LaunchedEffects below still run while the document is
 * null. system is passed through to the header and details composables. openFile,
 * navigateToError500 and navigateBack are the screen's only ways out.
 */
@Composable
fun DocumentCardScreen(
    viewModel: DocumentCardViewModel = hiltViewModel(),
    system: DocumentSystemType,
    openFile: (Uri) -> Unit,
    navigateToError500: () -> Unit,
    navigateBack: () -> Unit,
) {
    // uiState is a delegated State, so each read returns the newest value. This includes reads
    // inside the long-running polling effect, not just the value seen at the last recomposition.
    val uiState by viewModel.list.collectAsStateWithLifecycle()

    uiState.document?.let { document ->
        Box {
            // The sign action is offered only while the signing status id equals ON_SIGNING's id.
            // A null status or any other id hides the button and the extra list padding that goes
            // with it.
            val showSignDocumentButton = document.signingStatus?.id == DocumentSigningStatus.ON_SIGNING.id
            // The pull-to-refresh spinner is driven by uiState.isShowReviewDialogs rather than by
            // a separate loading flag. The list reserves 88.dp at its end when the button host is
            // shown, and only 8.dp otherwise.
            DocumentCardScreenContent(
                showPullToRefreshLoader = uiState.isShowReviewDialogs,
                system = system,
                document = document,
                onRefresh = { viewModel.refresh() },
                onFileClick = { file -> viewModel.onFileClick(file) },
                bottomPadding = if (showSignDocumentButton) 88.dp else 8.dp
            )
            if (showSignDocumentButton) {
                val showSendForRevisionButton = false
                // Placed last in the Box and aligned to BottomCenter, so it draws over the bottom
                // of the list. The 88.dp end spacer lets the last section scroll clear of it.
                AppBottomSheetHost(
                    false,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                        .align(Alignment.BottomCenter),
                    actions = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            if (showSignDocumentButton) {
                                // Tapping here asks the view model to start signing. The method
                                // sheet below then appears or hides according to
                                // uiState.isShowSigningMethodDialogs.
                                ActionButtons(
                                    text = R.string.uss_document_action_sign,
                                    onClick = { viewModel.onSigningClick() },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                            if (showSendForRevisionButton) {
                                OutlineActionButtons(
                                    text = R.string.uss_document_action_revision,
                                    onClick = { viewModel.onRevisionClick() },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        }
                    },
                )
            }

            // Both signing sheets share uiState.signingErrorMessage. Visibility is controlled
            // entirely by the two isShow flags in the state, and the chosen method goes to
            // startDocumentSigning.
            SigningMethodBottomSheet(
                isShow = uiState.isShowSigningMethodDialogs,
                errorMessage = uiState.signingErrorMessage,
                onClose = { viewModel.onCloseSigningMethodDialogsClick() },
                onSigningMethodClick = { viewModel.startDocumentSigning(it) },
            )

            // Shows the method chosen in the previous sheet. Each code edit is sent to
            // onSigningCodeChange, and retry and close go back to the view model.
            SigningConfirmationBottomSheet(
                isShow = uiState.isShowSigningConfirmationDialogs,
                errorMessage = uiState.signingErrorMessage,
                signingMethod = uiState.signingMethod,
                onClose = { viewModel.onCloseSigningConfirmationDialogsClick() },
                onRetryClick = { viewModel.onRetrySigningClick() },
                onCodeChange = { viewModel.onSigningCodeChange(it) },
            )
        }
    }

    uiState.errorCode?.let { errorCode ->
        // 404: the document no longer exists
        if (errorCode == 404) {
            // On dismiss, the dialog is always closed first. The screen then leaves only when the
            // error came from loading the document itself; for any other errorContext the user
            // stays on the card.
            DialogsCommonMessage(
                title = stringResource(R.string.uss_document_deleted_dialog_title),
                onDismiss = {
                    viewModel.onCloseDocumentDeletedDialogClick()
                    if (uiState.errorContext == DocumentErrorContext.DOCUMENT) {
                        navigateBack()
                    }
                },
            )
        }
    }

    // Keyed on fileForOpen, so the effect restarts only when that value changes, and a null value
    // does nothing. After the Uri is handed to openFile, onFileOpened tells the view model the
    // request was handled.
    LaunchedEffect(uiState.fileForOpen) {
        uiState.fileForOpen?.let {
            openFile(it)
            viewModel.onFileOpened()
        }
    }

    // Keyed on errorCode, so navigation to the 500 screen happens once per change to that code,
    // not on every recomposition. Codes other than 500 and 404 produce no UI here.
    LaunchedEffect(uiState.errorCode) {
        uiState.errorCode?.let { errorCode ->
            if (errorCode == 500) {
                navigateToError500()
            }
        }
    }

    // Reloads the document every 3 seconds while no dialog or non-document error is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the loop starts once when the screen enters composition and is
        // cancelled when it leaves. Because the condition reads the delegated state, every pass
        // checks the current flags.
        while (true) {
            // Example: while the method sheet is open, or while errorCode is 404 with a context
            // other than DOCUMENT, a pass skips loading but still waits. Polling resumes on the
            // first pass after the flag clears.
            if (
                !uiState.isShowSigningMethodDialogs && !uiState.isShowSigningConfirmationDialogs &&
                !uiState.isShowReviewDialogs && (
                        uiState.errorCode == null ||
                                uiState.errorContext == DocumentErrorContext.DOCUMENT
                        )
            ) {
                viewModel.loadDocument(false)
            }
            // The delay runs whether or not a load was requested, so checks happen at most once
            // every 3000 ms.
            delay(3000L)
        }
    }
}

/**
 * Stateless apart from the pull-to-refresh state. Everything shown comes from document and the
 * parameters, and the only outputs are the onRefresh and onFileClick callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentCardScreenContent(
    showPullToRefreshLoader: Boolean,
    system: DocumentSystemType,
    document: DocumentUiModel,
    onRefresh: () -> Unit,
    onFileClick: (File) -> Unit,
    bottomPadding: Dp = 8.dp,
) {
    AppTheme {
        val state = rememberPullToRefreshState()

        // The pullToRefresh modifier on the outer Box catches the pull gesture from the list
        // inside it. isRefreshing comes from the caller, so the spinner stays until
        // showPullToRefreshLoader becomes false.
        Box(
            modifier = Modifier.pullToRefresh(
                isRefreshing = showPullToRefreshLoader,
                state = state,
                onRefresh = onRefresh,
            ),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                item {
                    DocumentCardHeader(document = document, system = system)
                }
                // The title and comment rows are emitted only when their values are non-null, so a
                // missing value leaves no empty row. Fields inside sections instead show a dash
                // for null text.
                document.title?.let {
                    item {
                        DocumentField(
                            title = R.string.uss_document_field_title,
                            text = it,
                        )
                    }
                }
                document.comment?.let {
                    item {
                        DocumentField(
                            title = R.string.uss_document_field_comment,
                            text = it,
                        )
                    }
                }
                item {
                    DocumentCardDetails(document = document, system = system)
                }
                item {
                    DocumentCardSection(title = R.string.uss_document_section_workers) {
                        // titleArg is given only for more than one executor. Example: three
                        // executors format the title with 3, while one executor formats it without
                        // a count. The names are joined by joinToString's default comma separator.
                        DocumentField(
                            title = R.string.uss_document_field_executors,
                            text = document.executors.joinToString { it.short },
                            titleArg = document.executors.size.takeIf { it > 1 },
                            textColor = ContentNeutralBase,
                        )
                        // Each performer becomes "short name - position name", and the results are
                        // joined with commas. Unlike executors, the count is passed for any
                        // non-empty list. An empty list gives empty text and no count.
                        DocumentField(
                            title = R.string.uss_document_field_high_risk_workers,
                            text = document.frequentDocumentsPerformers.map { performer ->
                                "${performer.fullName.short} - ${performer.position.name}"
                            }.joinToString(),
                            titleArg = document.frequentDocumentsPerformers.size.takeIf { it > 0 },
                            textColor = ContentNeutralBase,
                        )
                    }
                }
                item {
                    // Each optional field is shown only when its value is the Yes subtype. Any
                    // other subtype is skipped silently, so the section can end up with only its
                    // header.
                    DocumentCardSection(title = R.string.uss_document_section_additional_info) {
                        (document.usesEquipment as? DocumentUiModel.UsesEquipment.Yes)?.let { usesEquipment ->
                            DocumentField(
                                title = R.string.uss_document_field_uses_equipment_explanation,
                                text = usesEquipment.explanation,
                            )
                        }
                        (document.notes as? DocumentUiModel.Notes.Yes)?.let { notes ->
                            DocumentField(
                                title = R.string.uss_document_field_notes,
                                text = notes.text,
                            )
                        }
                        (document.constructionDocumentation as? DocumentUiModel.ConstructionDocumentation.Yes)?.let { constructionDocumentation ->
                            DocumentField(
                                title = R.string.uss_document_field_construction_documentation,
                                text = constructionDocumentation.projectName,
                            )
                        }
                        (document.documentRevision as? DocumentUiModel.DocumentRevision.Yes)?.let { documentRevision ->
                            DocumentField(
                                title = R.string.uss_document_field_uses_document_revision,
                                text = documentRevision.reason,
                            )
                        }
                        (document.crowdedWorkplaces as? DocumentUiModel.CrowdedWorkplaces.Yes)?.let { crowdedWorkplaces ->
                            DocumentField(
                                title = R.string.uss_document_field_crowded_workplaces_text,
                                text = crowdedWorkplaces.text,
                            )
                        }
                        // Every file name is listed first as a divided text field. The same files
                        // are then repeated as clickable cards, and only those cards open a file.
                        if (document.files.isNotEmpty()) {
                            document.files.forEach {
                                HorizontalDivider()
                                DocumentField(title = R.string.uss_document_field_file_title, text = it.name)
                            }
                            FileList(
                                files = document.files,
                                onFileClick = onFileClick,
                            )
                        }
                    }
                }
                // This trailing spacer is the only place bottomPadding is applied. It keeps the
                // last card from ending under an overlay placed by the caller.
                item {
                    Spacer(modifier = Modifier.height(bottomPadding))
                }
            }
            // Declared after the LazyColumn, so the indicator draws on top of the list, anchored
            // to the top centre.
            Box(modifier = Modifier.align(Alignment.TopCenter)) {
                PullToRefreshDefaults.Indicator(
                    state = state,
                    isRefreshing = showPullToRefreshLoader,
                    containerColor = MaterialTheme.colorScheme.surface,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}


/**
 * A card that wraps content and starts expanded. A tap anywhere on the card, header or body,
 * toggles it, and the tap shows no ripple because indication is null.
 */
@Composable
fun DocumentCardSection(
    @StringRes title: Int,
    content: @Composable () -> Unit,
) {
    // Plain remember with no key. The expanded flag lives as long as this section stays in
    // composition and is not saved across configuration changes.
    var expanded by remember { mutableStateOf(true) }

    // animateContentSize sits before padding and clickable, so the 300 ms EaseInOut tween animates
    // the whole card's height when content() appears or disappears.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(300, easing = EaseInOut))
            .padding(top = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { expanded = !expanded },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = BackgroundPrimary,
        ),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(title),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                    color = ContentNeutralBase,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 4.dp),
                )
                // The chevron turns 180 degrees while expanded and rests at 0 when collapsed. It
                // has no click handler of its own and relies on the card's clickable.
                Icon(
                    painter = painterResource(UiComponentsR.drawable.ic_core_uicomponents_chevron),
                    contentDescription = null,
                    modifier = Modifier.rotate(if (expanded) 180f else 0f),
                    tint = ButtonSecondaryOutline,
                )
            }

            // When collapsed, content() is not composed at all rather than hidden, so its child
            // composables leave composition.
            if (expanded) {
                content()
            }
        }
    }
}

/**
 * Shows a small low-contrast label above a value. The 24.dp bottom padding is what spaces
 * consecutive fields apart inside a section.
 */
@Composable
fun DocumentField(
    @StringRes title: Int,
    titleArg: Int? = null,
    text: String?,
    textColor: Color = ContentNeutralBase,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(top = 4.dp, bottom = 24.dp),
    ) {
        // titleArg is passed as the format argument for the string resource, and a null titleArg
        // is replaced with an empty argument. The same label string therefore works with and
        // without a count.
        Text(
            text = stringResource(title, titleArg ?: ""),
            style = MaterialTheme.typography.bodySmall,
            color = ContentNeutralLow,
        )
        // Null text is shown as "-". Empty text is shown as-is, which gives a blank value line.
        Text(
            text = text ?: "-",
            style = MaterialTheme.typography.bodyMedium,
            color = textColor,
        )
    }
}

/**
 * Only the file name and click callback come in. The card keeps no state beyond its remembered
 * interaction source, and the whole card is the tap target with no ripple.
 */
@Composable
fun FileCard(
    fileName: String,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onClick() },
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = BackgroundPrimary,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        ),
        border = BorderStroke(
            width = 2.dp,
            color = StrokeDiscreet,
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.uss_document_field_file_name),
                style = MaterialTheme.typography.bodySmall,
                color = ContentNeutralLow,
            )
            Text(
                text = fileName,
                style = MaterialTheme.typography.bodyMedium,
                color = ContentNeutralBase
            )
        }
    }
}

/**
 * Emits one FileCard per file in list order, directly into the caller's Column. It is not lazy, so
 * every file is composed even in a long list.
 */
@Composable
fun FileList(
    files: List<File>,
    onFileClick: (File) -> Unit,
) {
    files.forEach { file ->
        FileCard(fileName = file.name) { onFileClick(file) }
    }
}
