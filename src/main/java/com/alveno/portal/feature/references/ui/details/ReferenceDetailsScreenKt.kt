/*
 * Renders the details of one reference request in Jetpack Compose. ReferenceDetailsScreen collects
 * the view model's state with lifecycle awareness. It shows a footer loader while loading;
 * otherwise it hands the loaded Reference and a set of visibility flags to
 * ReferenceDetailsContent. That function lays out cards built from ReferenceCard, ReferenceField
 * and ReferenceYesNoItem inside a pull-to-refresh scrollable screen. User actions flow back as
 * callbacks into view model methods, and one-shot state values (files, navigation flags, messages)
 * are handled in LaunchedEffect blocks that act and, for most of them, then report back to the
 * view model.
 */
package com.alveno.portal.feature.references.ui.details

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.ScrollableScreen
import com.alveno.portal.feature.core.uicomponents.centeredFooter
import dialogs.ConfirmationDialog
import dialogs.InfoDialog
import app.globalstate.GlobalEventsViewModel
import indicators.LoadingIndicator
import model.ContactPerson
import model.Reference
import theme.SecondaryTextColor

/**
 * Shows only the reference title in its own card, with no caption. If the title is blank, the card
 * is composed but stays empty, because ReferenceField and ReferenceAnnotatedField skip such text.
 */
@Composable
fun ReferenceInfoCard(reference: Reference, modifier: Modifier = Modifier) {
    ReferenceCard(modifier = modifier) {
        ReferenceField(
            text = reference.title,
            modifier = Modifier.padding(16.dp),
            titleRes = null
        )
    }
}

// Shows "<title> — <yes/no>" when the value is known
@Composable
fun ReferenceYesNoItem(titleRes: Int, value: Boolean?, modifier: Modifier = Modifier) {
    // With null, nothing is composed at all, so the row takes no space and gets no vertical
    // padding.
    if (value != null) {
        Text(
            text = buildAnnotatedString {
                // Two span styles share one Text: the caption uses bodyLarge and the value uses
                // titleMedium, so both sit on one line yet are styled separately.
                withStyle(MaterialTheme.typography.bodyLarge.toSpanStyle()) {
                    append(stringResource(titleRes))
                    append(" \u2014 ")
                }
                withStyle(MaterialTheme.typography.titleMedium.toSpanStyle()) {
                    // The shown resource is picked only by the boolean: true selects the first ID
                    // and false the second.
                    append(stringResource(if (value) 2131887926 else 2131886797))
                }
            },
            modifier = modifier.padding(vertical = 6.dp)
        )
    }
}

/**
 * Shared wrapper for every card here. It always fills the parent's width and uses the theme's
 * surface colour as the container; callers add their own padding inside content.
 */
@Composable
fun ReferenceCard(modifier: Modifier, content: @Composable () -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        content()
    }
}

// Titled value; nothing is shown for blank text
@Composable
fun ReferenceAnnotatedField(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    titleRes: Int?,
    textColor: Color = MaterialTheme.colorScheme.onPrimary
) {
    // Equivalent to text.isNotBlank(). Empty or whitespace-only text, e.g. "  ", composes nothing,
    // not even the caption.
    if (text.takeIf { it.isNotBlank() } != null) {
        Column(modifier = modifier) {
            // A null titleRes drops the caption line, as in the title card and the phone and email
            // rows.
            if (titleRes != null) {
                Text(
                    text = stringResource(titleRes),
                    color = SecondaryTextColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Text(
                text = text.takeIf { it.isNotBlank() } ?: buildAnnotatedString { append("-") },
                modifier = Modifier.padding(top = 2.dp),
                color = textColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Adapts a plain String to ReferenceAnnotatedField. Null is skipped here and blank text is skipped
 * by the annotated field, so callers can pass optional model fields straight through.
 */
@Composable
fun ReferenceField(
    text: String?,
    modifier: Modifier = Modifier,
    titleRes: Int?,
    textColor: Color = MaterialTheme.colorScheme.onPrimary
) {
    if (text != null) {
        ReferenceAnnotatedField(
            text = buildAnnotatedString { append(text) },
            modifier = modifier,
            titleRes = titleRes,
            textColor = textColor
        )
    }
}

/**
 * Shows the contact's name under a caption, then phone and email rows in the primary colour. Each
 * row is clickable and passes its own captured value to the matching callback; a row whose value
 * is null is not composed, so a contact with only a name shows a single field.
 */
@Composable
fun ContactPersonCard(
    contactPerson: ContactPerson,
    onPhoneClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    ReferenceCard(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            ReferenceField(text = contactPerson.name, titleRes = R.string.reference_contact_person)
            contactPerson.phone?.let { phone ->
                ReferenceField(
                    text = phone,
                    modifier = Modifier.clickable { onPhoneClick(phone) },
                    titleRes = null,
                    textColor = MaterialTheme.colorScheme.primary
                )
            }
            contactPerson.email?.let { email ->
                ReferenceField(
                    text = email,
                    modifier = Modifier.clickable { onEmailClick(email) },
                    titleRes = null,
                    textColor = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * Stateless layout of the details: every flag, value and callback comes from the caller, and the
 * only state remembered here is for pull-to-refresh and scrolling. The opt-in is needed for the
 * experimental Material 3 pull-to-refresh APIs. Content order is fixed: optional failure banner,
 * title card, main field card, file rows, contact card. The order and send-to-review buttons go to
 * the bottom slot instead of the scrolling content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferenceDetailsContent(
    reference: Reference,
    isTypeVisible: Boolean,
    isPurposeVisible: Boolean,
    isLanguageVisible: Boolean,
    isCopiesCountVisible: Boolean,
    isPeriodVisible: Boolean,
    isRecipientVisible: Boolean,
    isDeliveryMethodVisible: Boolean,
    isAddressVisible: Boolean,
    isPickupPlaceVisible: Boolean,
    isCommentVisible: Boolean,
    isSalaryVisible: Boolean,
    isPositionVisible: Boolean,
    isCreatedDateVisible: Boolean,
    isReadyDateVisible: Boolean,
    isNumberVisible: Boolean,
    isFilesVisible: Boolean,
    isContactPersonVisible: Boolean,
    isEReference: Boolean,
    isHrCommentVisible: Boolean,
    statusRes: Int,
    onViewFileClick: (String, String) -> Unit,
    onShareFileClick: (String, String) -> Unit,
    onPhoneClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    showOrderEReferenceButton: Boolean,
    onOrderEReferenceClick: () -> Unit,
    isEReferenceGenerationFailed: Boolean,
    onEReferenceGenerationFailedDetailsClick: () -> Unit,
    onEReferenceGenerationFailedCloseClick: () -> Unit,
    showSendToHRReviewButton: Boolean,
    onSendToHRReviewClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the drag position survives recompositions while isRefreshing toggles. The same
    // state object feeds both the modifier and the Indicator below, so the indicator reflects the
    // gesture.
    val pullToRefreshState = rememberPullToRefreshState()
    // The pullToRefresh modifier only detects the gesture and calls onRefresh. It draws nothing,
    // so the indicator is added separately at the end of this Box.
    Box(
        modifier = modifier.pullToRefresh(
            isRefreshing = isRefreshing,
            state = pullToRefreshState,
            onRefresh = onRefresh
        )
    ) {
        ScrollableScreen(
            content = {
                if (isEReferenceGenerationFailed) {
                    // Shown first, above the title, while the failure flag is true. Both buttons
                    // only forward to callbacks, so the banner goes away only when the caller
                    // passes false.
                    ReferenceCard(modifier = Modifier) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            ReferenceField(
                                text = stringResource(R.string.e_reference_generation_failed),
                                titleRes = null
                            )
                            Row {
                                TextButton(onClick = onEReferenceGenerationFailedDetailsClick) {
                                    Text(stringResource(R.string.details))
                                }
                                TextButton(onClick = onEReferenceGenerationFailedCloseClick) {
                                    Text(stringResource(R.string.close))
                                }
                            }
                        }
                    }
                }
                ReferenceInfoCard(reference = reference)
                ReferenceCard(modifier = Modifier) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        // Status is always shown, resolved from statusRes. The e-reference row is
                        // also always present, because isEReference is non-null here and
                        // ReferenceYesNoItem only hides on null.
                        ReferenceField(text = stringResource(statusRes), titleRes = R.string.reference_status)
                        ReferenceYesNoItem(titleRes = R.string.reference_e_reference, value = isEReference)
                        // Each field needs both its flag and a non-blank value to appear. For
                        // example, isTypeVisible true with a null type composes nothing.
                        if (isTypeVisible) ReferenceField(text = reference.type, titleRes = R.string.reference_type)
                        if (isPurposeVisible) ReferenceField(text = reference.purpose, titleRes = R.string.reference_purpose)
                        if (isLanguageVisible) ReferenceField(text = reference.language, titleRes = R.string.reference_language)
                        if (isCopiesCountVisible) ReferenceField(text = reference.copiesCount, titleRes = R.string.reference_copies_count)
                        if (isPeriodVisible) ReferenceField(text = reference.period, titleRes = R.string.reference_period)
                        if (isRecipientVisible) ReferenceField(text = reference.recipient, titleRes = R.string.reference_recipient)
                        if (isDeliveryMethodVisible) ReferenceField(text = reference.deliveryMethod, titleRes = R.string.reference_delivery_method)
                        if (isAddressVisible) ReferenceField(text = reference.address, titleRes = R.string.reference_address)
                        if (isPickupPlaceVisible) ReferenceField(text = reference.pickupPlace, titleRes = R.string.reference_pickup_place)
                        if (isCommentVisible) ReferenceField(text = reference.comment, titleRes = R.string.reference_comment)
                        if (isSalaryVisible) ReferenceField(text = reference.salary, titleRes = R.string.reference_salary)
                        if (isPositionVisible) ReferenceField(text = reference.position, titleRes = R.string.reference_position)
                        if (isCreatedDateVisible) ReferenceField(text = reference.createdDate, titleRes = R.string.reference_created_date)
                        if (isReadyDateVisible) ReferenceField(text = reference.readyDate, titleRes = R.string.reference_ready_date)
                        if (isNumberVisible) ReferenceField(text = reference.number, titleRes = R.string.reference_number)
                        if (isHrCommentVisible) ReferenceField(text = reference.hrComment, titleRes = R.string.reference_hr_comment)
                    }
                }
                if (isFilesVisible) {
                    // One row per file, with a view button labelled by the file name and a share
                    // button; both pass id and name. An empty list gives no rows even when
                    // isFilesVisible is true.
                    reference.files.forEach { file ->
                        Row {
                            TextButton(onClick = { onViewFileClick(file.id, file.name) }) {
                                Text(file.name)
                            }
                            TextButton(onClick = { onShareFileClick(file.id, file.name) }) {
                                Text(stringResource(R.string.share))
                            }
                        }
                    }
                }
                if (isContactPersonVisible) {
                    // A null contact person hides the card even when the visibility flag is set.
                    reference.contactPerson?.let { contactPerson ->
                        ContactPersonCard(
                            contactPerson = contactPerson,
                            onPhoneClick = onPhoneClick,
                            onEmailClick = onEmailClick
                        )
                    }
                }
            },
            bottomContent = if (!showOrderEReferenceButton && !showSendToHRReviewButton) {
                // Null is passed when neither button is needed. Otherwise the Column stacks one or
                // both full-width buttons, with the order button first.
                null
            } else {
                {
                    Column {
                        if (showOrderEReferenceButton) {
                            Button(onClick = onOrderEReferenceClick, modifier = Modifier.fillMaxWidth()) {
                                Text(stringResource(R.string.order_e_reference))
                            }
                        }
                        if (showSendToHRReviewButton) {
                            Button(onClick = onSendToHRReviewClick, modifier = Modifier.fillMaxWidth()) {
                                Text(stringResource(R.string.send_to_hr_review))
                            }
                        }
                    }
                }
            },
            isScrollEnabled = true,
            scrollState = rememberScrollState()
        )
        // Declared after ScrollableScreen, so it is drawn above the content inside the Box and
        // anchored to the top centre.
        Box(modifier = Modifier.align(Alignment.TopCenter)) {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isRefreshing,
                containerColor = MaterialTheme.colorScheme.surface,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Stateful entry point that turns ReferenceDetailsViewModel.state into UI and into side effects
 * through the navigation and platform callbacks supplied by the caller. Clicks on phone and email
 * go straight to the platform callbacks. File, refresh, order and review actions go to the view
 * model, which answers by changing state that the effects below react to.
 */
@Composable
public fun ReferenceDetailsScreen(
    navigateBack: () -> Unit,
    navigateToEditReference: (Int) -> Unit,
    navigateToError500: () -> Unit,
    navigateToNotFoundError: () -> Unit,
    openFile: (Uri) -> Unit,
    shareFile: (Uri) -> Unit,
    openPhoneApp: (String) -> Unit,
    openEmailApp: (String) -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: ReferenceDetailsViewModel
) {
    // Collect state from ViewModel
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    Box(modifier = modifier.fillMaxSize()) {
        if (uiState.isLoading) {
            // Show loader for initial load
            centeredFooter()
        } else {
            // If loading has finished but reference is null, nothing is composed in the content
            // area.
            uiState.reference?.let { reference ->
                ReferenceDetailsContent(
                    reference = reference,
                    isTypeVisible = uiState.isTypeVisible,
                    isPurposeVisible = uiState.isPurposeVisible,
                    isLanguageVisible = uiState.isLanguageVisible,
                    isCopiesCountVisible = uiState.isCopiesCountVisible,
                    isPeriodVisible = uiState.isPeriodVisible,
                    isRecipientVisible = uiState.isRecipientVisible,
                    isDeliveryMethodVisible = uiState.isDeliveryMethodVisible,
                    isAddressVisible = uiState.isAddressVisible,
                    isPickupPlaceVisible = uiState.isPickupPlaceVisible,
                    isCommentVisible = uiState.isCommentVisible,
                    isSalaryVisible = uiState.isSalaryVisible,
                    isPositionVisible = uiState.isPositionVisible,
                    isCreatedDateVisible = uiState.isCreatedDateVisible,
                    isReadyDateVisible = uiState.isReadyDateVisible,
                    isNumberVisible = uiState.isNumberVisible,
                    isFilesVisible = uiState.isFilesVisible,
                    isContactPersonVisible = uiState.isContactPersonVisible,
                    isEReference = uiState.isEReference,
                    isHrCommentVisible = uiState.isHrCommentVisible,
                    statusRes = uiState.statusRes,
                    onViewFileClick = viewModel::onViewFileClick,
                    onShareFileClick = viewModel::onShareFileClick,
                    onPhoneClick = { openPhoneApp(it) },
                    onEmailClick = { openEmailApp(it) },
                    isRefreshing = uiState.isRefreshing,
                    onRefresh = { viewModel.refresh() },
                    showOrderEReferenceButton = uiState.showOrderEReferenceButton,
                    onOrderEReferenceClick = { viewModel.orderEReference() },
                    isEReferenceGenerationFailed = uiState.isEReferenceGenerationFailed,
                    onEReferenceGenerationFailedDetailsClick = { viewModel.onEReferenceGenerationFailedDetailsClick() },
                    onEReferenceGenerationFailedCloseClick = { viewModel.onEReferenceGenerationFailedCloseClick() },
                    showSendToHRReviewButton = uiState.showSendToHRReviewButton,
                    onSendToHRReviewClick = { viewModel.sendToHRReview() }
                )
            }
        }

        // The text and button of this dialog come from fixed resources. Dismissing goes through
        // the view model, which owns showInfoDialog.
        if (uiState.showInfoDialog) {
            InfoDialog(
                message = stringResource(2131886907),
                onDismiss = { viewModel.dismissInfoDialog() },
                buttonTextRes = 2131886913
            )
        }

        // Composed in every state and placed last in the Box, so it sits above the content; it
        // takes nothing from uiState here.
        LoadingIndicator(
            modifier = Modifier.padding(top = 22.dp)
        )
    }

    // Keyed on the id, so navigation fires once for each new non-null value and a null id leaves
    // the effect idle. The same id set again does not change the key and does not trigger
    // navigation again.
    LaunchedEffect(uiState.editReferenceId) {
        uiState.editReferenceId?.let { navigateToEditReference(it) }
    }

    // Opens the file, then calls onFileOpened so the view model can reset the field. If the key
    // stayed at the same Uri, a repeated request for that file would not relaunch the effect.
    LaunchedEffect(uiState.fileToOpen) {
        uiState.fileToOpen?.let {
            openFile(it)
            viewModel.onFileOpened()
        }
    }

    // Same open-then-acknowledge pattern, used here for sharing.
    LaunchedEffect(uiState.fileToShare) {
        uiState.fileToShare?.let {
            shareFile(it)
            viewModel.onFileShared()
        }
    }

    // Both strings are resolved during composition before the dialog is built. Confirm and dismiss
    // each report to the view model, which decides what happens next.
    if (uiState.showConfirmationDialog) {
        val title = stringResource(2131886939)
        val message = stringResource(2131886938)
        ConfirmationDialog(
            message = message,
            onConfirm = { viewModel.onConfirmationDialogConfirm() },
            onDismiss = { viewModel.onConfirmationDialogDismiss() },
            title = title,
            confirmButtonTextRes = 2131886356,
            dismissButtonTextRes = 2131886252
        )
    }

    // Comparing with true handles the nullable flag: null and false both do nothing.
    LaunchedEffect(uiState.shouldNavigateBack) {
        if (uiState.shouldNavigateBack == true) {
            navigateBack()
        }
    }

    // Navigates, then tells the view model so it can clear the flag. While the key is still true,
    // re-entering composition would launch the effect again.
    LaunchedEffect(uiState.shouldNavigateToError500) {
        if (uiState.shouldNavigateToError500 == true) {
            navigateToError500()
            viewModel.onNavigatedToError500()
        }
    }

    // Same navigate-then-acknowledge pattern for the not-found screen.
    LaunchedEffect(uiState.shouldNavigateToNotFoundError) {
        if (uiState.shouldNavigateToNotFoundError == true) {
            navigateToNotFoundError()
            viewModel.onNavigatedToNotFoundError()
        }
    }

    // The error dialog appears whenever a message resource is set. With no button resource, the
    // fixed default is used, so the dialog always has a button label.
    uiState.errorDialogMessageRes?.let { messageRes ->
        val buttonTextRes = uiState.errorDialogButtonRes ?: 2131886452
        InfoDialog(
            message = stringResource(messageRes),
            onDismiss = { viewModel.dismissErrorDialog() },
            buttonTextRes = buttonTextRes
        )
    }

    // stringResource is composable, so the text is resolved here during composition and captured
    // by the effect; it cannot be called inside the coroutine.
    val successMessage = uiState.successMessageRes?.let { stringResource(it) }
    // Keyed on the resource ID. After showSuccessMessage the view model is told, so it can clear
    // the ID and the same message can later start the effect again.
    LaunchedEffect(uiState.successMessageRes) {
        successMessage?.let {
            globalUIViewModel.showSuccessMessage(it)
            viewModel.onSuccessMessageShown()
        }
    }

    // Mirrors the success path for error messages, which are shown through the global view model.
    val errorMessage = uiState.errorMessageRes?.let { stringResource(it) }
    LaunchedEffect(uiState.errorMessageRes) {
        errorMessage?.let {
            globalUIViewModel.showErrorMessage(it)
            viewModel.onErrorMessageShown()
        }
    }

    // Null leaves the global loading flag untouched. True or false is forwarded each time the
    // value changes.
    LaunchedEffect(uiState.isGlobalLoading) {
        uiState.isGlobalLoading?.let { globalUIViewModel.setLoading(it) }
    }

    // Unlike the resource-based dialogs above, this one shows a ready-made string; dismissing it
    // calls dismissMessage.
    uiState.message?.let { message ->
        InfoDialog(
            message = message,
            onDismiss = { viewModel.dismissMessage() },
            buttonTextRes = 2131886909
        )
    }
}
