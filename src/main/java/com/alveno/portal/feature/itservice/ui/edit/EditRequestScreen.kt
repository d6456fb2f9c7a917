/*
 * Shows the edit form for an IT service request and links it to EditRequestViewModel's UI state.
 * EditRequestScreen collects that state and shows either an error dialog or the form, with a
 * loading circle over the form. It also starts effects that react to navigation, popup and warning
 * fields in the state. Field edits and focus changes go back to the view model through handlers
 * built by CreateRequestCallback. EditRequestScreenContent keeps one BringIntoViewRequester per
 * RequestField, so a field the state names is scrolled into view.
 */
package com.alveno.portal.feature.itservice.ui.edit

import uimodel.AddressField
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.LoadingCircle
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import dialogs.MessageDialog
import app.globalstate.GlobalEventsViewModel

const val NoFlags = 0

/**
 * Defined as NoFlags, so both constants are 0 and stay equal if NoFlags changes.
 */
const val NoContentFlags = NoFlags

@Composable
fun EditRequestScreen(
    navigateBack: () -> Unit,
    navigateToRequest: (String) -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: EditRequestViewModel,
) {
    // The State object is kept as well as the delegated value, because the helper functions below
    // take it and read the value when they run rather than a copy taken at composition.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by state
    // Read here because LocalFocusManager.current can only be read during composition, while the
    // pointerInput block runs outside it.
    val focusManager = LocalFocusManager.current

    // A non-null error message replaces the whole form and its loading overlay. The
    // LaunchedEffects below sit outside this if/else, so they run in both branches.
    if (uiState.errorMessage != null) {
        // When the title or message id is null, a fixed string resource id is used instead, and a
        // null errorMessageArg is formatted in as an empty string.
        MessageDialog(
            stringResource(uiState.errorMessageTitle ?: 2131886452),
            stringResource(uiState.errorMessage ?: 2131887761, uiState.errorMessageArg.orEmpty()),
            ResetFormStateAction(viewModel, 0),
        )
    } else {
        // Box stacks its children, so the loading circle composed after the form is drawn on top
        // of it.
        Box {
            // Every handler comes from CreateRequestCallback with the view model and a different
            // integer, e.g. 2 and 3 for address, 0 and 1 for description. scrolledTo uses
            // ResetFormStateAction with 1, while the error dialog uses 0.
            EditRequestScreenContent(
                address = uiState.address,
                onAddressChanged = CreateRequestCallback(viewModel, 2),
                onAddressFocusChanged = CreateRequestCallback(viewModel, 3),
                addressValidationResult = uiState.addressValidationResult,
                room = uiState.room,
                onRoomChanged = CreateRequestCallback(viewModel, 4),
                onRoomFocusChanged = CreateRequestCallback(viewModel, 5),
                roomValidationResult = uiState.roomValidationResult,
                urgencies = uiState.urgencies,
                selectedUrgency = uiState.urgencyValue,
                onUrgencyChanged = CreateRequestCallback(viewModel, 6),
                title = uiState.title,
                onTitleChanged = CreateRequestCallback(viewModel, 7),
                onTitleFocusChanged = CreateRequestCallback(viewModel, 8),
                titleValidationResult = uiState.titleValidationResult,
                description = uiState.description,
                onDescriptionChanged = CreateRequestCallback(viewModel, 0),
                onDescriptionFocusChanged = CreateRequestCallback(viewModel, 1),
                descriptionValidationResult = uiState.descriptionValidationResult,
                requestField = uiState.scrollTo,
                scrolledTo = ResetFormStateAction(viewModel, 1),
                // Tapping outside the fields clears the focus
                modifier = modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Keyed on Unit, the tap detector is set up once and is not restarted on
                        // recomposition, so it keeps the focusManager read at first composition.
                        clearFocusOnTap(focusManager)
                    },
            )

            if (uiState.isLoading) {
                LoadingCircle(null)
            }
        }
    }

    // Keyed on the saved id: each new id navigates once, and syncNavigateToRequest lets the view
    // model clear it so a recomposition or return to this screen does not navigate again.
    LaunchedEffect(uiState.navigateToRequest) {
        syncNavigateToRequest(state, navigateToRequest, viewModel)
    }

    // Restarts each time navigateBack changes. navigateBackIfRequested then reads the current
    // state to decide whether to call navigateBack.
    LaunchedEffect(uiState.navigateBack) {
        navigateBackIfRequested(state, navigateBack)
    }

    // stringResource is composable and cannot be called inside the effect's coroutine, so the text
    // is resolved here first. It is null when no popup id is set.
    val snackbarMessage = uiState.popupTextResId?.let { stringResource(it) }
    // Keyed on the resource id, so the same id set twice in a row shows the popup only once.
    LaunchedEffect(uiState.popupTextResId) {
        showPopupIfNotNull(snackbarMessage, globalUIViewModel)
    }

    LaunchedEffect(uiState.needToShowNavigateBackWarning) {
        syncNavigateBackWarning(state, globalUIViewModel)
    }
}

@Composable
fun EditRequestScreenContent(
    address: AddressField?,
    onAddressChanged: (Any?) -> Any?,
    onAddressFocusChanged: (Any?) -> Any?,
    addressValidationResult: ValidationResult,
    room: String,
    onRoomChanged: (Any?) -> Any?,
    onRoomFocusChanged: (Any?) -> Any?,
    roomValidationResult: ValidationResult,
    urgencies: List<UrgencyUIModel>,
    selectedUrgency: UrgencyUIModel?,
    onUrgencyChanged: (Any?) -> Any?,
    title: String,
    onTitleChanged: (Any?) -> Any?,
    onTitleFocusChanged: (Any?) -> Any?,
    titleValidationResult: ValidationResult,
    description: String,
    onDescriptionChanged: (Any?) -> Any?,
    onDescriptionFocusChanged: (Any?) -> Any?,
    descriptionValidationResult: ValidationResult,
    requestField: RequestField?,
    scrolledTo: () -> Unit,
    modifier: Modifier,
) {
    // The four remember calls run in the same order on every composition, so each field keeps the
    // same requester even though the map is rebuilt each time.
    val bringIntoViewRequesterMap: Map<RequestField, BringIntoViewRequester> = mapOf(
        RequestField.Address to remember { BringIntoViewRequester() },
        RequestField.Room to remember { BringIntoViewRequester() },
        RequestField.Title to remember { BringIntoViewRequester() },
        RequestField.Description to remember { BringIntoViewRequester() },
    )
    // The argument is cast to RequestField, so any other type throws ClassCastException. getValue
    // throws NoSuchElementException for a field missing from the map.
    val contentAction = { field: Any? ->
        Modifier.bringIntoViewRequester(bringIntoViewRequesterMap.getValue(field as RequestField))
    }
    // Remembered so the scroll position survives recomposition. The requesters scroll within this
    // state.
    val scrollState = rememberScrollState()

    // Only the bottom corners are rounded, by 8 dp each.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // The form (RequestFormContent) scrolls inside the card, so the bring-into-view requesters scroll it.
        // Its first text field (single-line, the label the details card puts over the title) takes the title.
        RequestFormContent(
            scrollState, contentAction, address, onAddressChanged, addressValidationResult, onAddressFocusChanged,
            room, onRoomChanged, roomValidationResult, onRoomFocusChanged, selectedUrgency, urgencies, onUrgencyChanged,
            title, onTitleChanged, titleValidationResult, onTitleFocusChanged,
            description, onDescriptionChanged, descriptionValidationResult, onDescriptionFocusChanged,
        ).invoke(this, currentComposer, 0)
    }

    // Scrolls the requested field into view
    LaunchedEffect(requestField) {
        // Reruns whenever requestField changes, including to null, and passes the requester map
        // and scrolledTo on to scrollToField.
        scrollToField(requestField, bringIntoViewRequesterMap, scrolledTo)
    }
}
