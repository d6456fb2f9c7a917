package com.alveno.portal.feature.itservice.ui.edit

import addresses.AddressField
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

/**
 * Zero means no flags are set.
 */
const val NoFlags = 0

const val NoContentFlags = NoFlags

@Composable
fun EditRequestScreen(
    navigateBack: () -> Unit,
    navigateToRequest: (String) -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: EditRequestViewModel,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // While a dialog message is set, the form and loading indicator are not composed at all; the
    // effects below still run.
    if (uiState.dialogMessageId != null) {
        MessageDialog(
            stringResource(uiState.dialogTitleId ?: 2131886452),
            stringResource(uiState.dialogMessageId ?: 2131887761, Unit),
            viewModel::onDialogDismissed,
        )
    } else {
        Box {
            EditRequestScreenContent(
                address = uiState.address,
                onAddressChanged = viewModel::onAddressChanged,
                onAddressFocusChanged = viewModel::onAddressFocusChanged,
                addressValidationResult = uiState.addressValidationResult,
                room = uiState.room,
                onRoomChanged = viewModel::onRoomChanged,
                onRoomFocusChanged = viewModel::onRoomFocusChanged,
                roomValidationResult = uiState.roomValidationResult,
                urgencies = uiState.urgencies,
                selectedUrgency = uiState.selectedUrgency,
                onUrgencyChanged = viewModel::onUrgencyChanged,
                title = uiState.title,
                onTitleChanged = viewModel::onTitleChanged,
                onTitleFocusChanged = viewModel::onTitleFocusChanged,
                titleValidationResult = uiState.titleValidationResult,
                description = uiState.description,
                onDescriptionChanged = viewModel::onDescriptionChanged,
                onDescriptionFocusChanged = viewModel::onDescriptionFocusChanged,
                descriptionValidationResult = uiState.descriptionValidationResult,
                requestField = uiState.requestField,
                scrolledTo = viewModel::onScrolledTo,
                // Tapping outside the fields clears the focus
                modifier = modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Without this, a focused field keeps the keyboard open when the user taps
                        // empty space.
                        detectTapGestures { focusManager.clearFocus() }
                    },
            )

            // Drawn after the content inside the Box, so the indicator sits on top of the form.
            if (uiState.isLoading) {
                LoadingCircle(null)
            }
        }
    }

    // Keyed on the saved id: each new id navigates once, and onNavigatedToRequest lets the view
    // model clear it so a recomposition or return to this screen does not navigate again.
    LaunchedEffect(uiState.savedRequestId) {
        uiState.savedRequestId?.let {
            navigateToRequest(it)
            viewModel.onNavigatedToRequest()
        }
    }

    LaunchedEffect(uiState.shouldNavigateBack) {
        // Compared to true because the flag is nullable; null and false both stay on this screen.
        if (uiState.shouldNavigateBack == true) {
            navigateBack()
        }
    }

    val snackbarMessage = uiState.snackbarMessageId?.let { stringResource(it) }
    // The text is resolved during composition because stringResource is composable; the effect
    // only reads it. Keyed on the id, so the same message twice in a row shows once unless the id
    // is cleared in between.
    LaunchedEffect(uiState.snackbarMessageId) {
        snackbarMessage?.let { globalUIViewModel.showSnackbar(it) }
    }

    LaunchedEffect(uiState.isRequestUpdated) {
        // Tells the shared view model that request lists changed so other screens can refresh;
        // null and false do nothing.
        if (uiState.isRequestUpdated == true) {
            globalUIViewModel.onRequestsChanged()
        }
    }
}

@Composable
fun EditRequestScreenContent(
    address: AddressField?,
    onAddressChanged: (String) -> Unit,
    onAddressFocusChanged: (FocusState) -> Unit,
    addressValidationResult: ValidationResult,
    room: String?,
    onRoomChanged: (String) -> Unit,
    onRoomFocusChanged: (FocusState) -> Unit,
    roomValidationResult: ValidationResult,
    urgencies: List<UrgencyUIModel>,
    selectedUrgency: UrgencyUIModel?,
    onUrgencyChanged: (UrgencyUIModel) -> Unit,
    title: String?,
    onTitleChanged: (String) -> Unit,
    onTitleFocusChanged: (FocusState) -> Unit,
    titleValidationResult: ValidationResult,
    description: String?,
    onDescriptionChanged: (String) -> Unit,
    onDescriptionFocusChanged: (FocusState) -> Unit,
    descriptionValidationResult: ValidationResult,
    requestField: RequestField?,
    scrolledTo: () -> Unit,
    modifier: Modifier,
) {
    // Each requester is remembered separately so it survives recomposition; the map itself is
    // rebuilt every time but always points at the same four instances. The remember calls must
    // stay in this fixed order.
    val bringIntoViewRequesterMap: Map<RequestField, BringIntoViewRequester> = mapOf(
        RequestField.Address to remember { BringIntoViewRequester() },
        RequestField.Room to remember { BringIntoViewRequester() },
        RequestField.Title to remember { BringIntoViewRequester() },
        RequestField.Description to remember { BringIntoViewRequester() },
    )
    // getValue throws for a field missing from the map, so every RequestField passed here needs an
    // entry above.
    val contentAction = { field: RequestField ->
        Modifier.bringIntoViewRequester(bringIntoViewRequesterMap.getValue(field))
    }
    val scrollState = rememberScrollState()

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // The scroll is inside the card, so the bring-into-view requesters scroll this column.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(id = R.string.address),
                style = MaterialTheme.typography.titleMedium,
            )
            AddressTextField(
                address = address,
                onAddressChanged = onAddressChanged,
                validationResult = addressValidationResult,
                onFocusChanged = onAddressFocusChanged,
                modifier = contentAction(RequestField.Address),
            )

            Text(
                text = stringResource(id = R.string.room),
                style = MaterialTheme.typography.titleMedium,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                ValidatedTextField(
                    value = room,
                    onValueChanged = onRoomChanged,
                    validationResult = roomValidationResult,
                    onFocusChanged = onRoomFocusChanged,
                    modifier = contentAction(RequestField.Room).weight(0.6f),
                )

                DropDownMenu(
                    urgencies = urgencies,
                    selected = selectedUrgency,
                    onSelected = onUrgencyChanged,
                    modifier = Modifier.weight(0.4f),
                )
            }

            Text(
                text = stringResource(id = R.string.instant_title),
                style = MaterialTheme.typography.titleMedium,
            )
            ValidatedTextField(
                value = title,
                onValueChanged = onTitleChanged,
                validationResult = titleValidationResult,
                onFocusChanged = onTitleFocusChanged,
                modifier = contentAction(RequestField.Title),
            )

            Text(
                text = stringResource(id = R.string.description),
                style = MaterialTheme.typography.titleMedium,
            )
            ValidatedTextField(
                value = description,
                onValueChanged = onDescriptionChanged,
                validationResult = descriptionValidationResult,
                onFocusChanged = onDescriptionFocusChanged,
                modifier = contentAction(RequestField.Description),
            )
        }
    }

    // Scrolls the requested field into view
    LaunchedEffect(requestField) {
        requestField?.let {
            // bringIntoView suspends until the scroll finishes, so scrolledTo is only called after
            // the field is on screen.
            bringIntoViewRequesterMap[it]?.bringIntoView()
            scrolledTo()
        }
    }
}
