/*
 * Renders the reference request form from the edit view model's state: the subtype radio rows,
 * then the contact, English, delivery, address, copies and comment fields, each shown only while
 * its state flag is set. Every value or focus change goes through onField, which builds an
 * EditReferenceCallback for a fixed index and passes it the value. Keyed effects turn the state's
 * navigation and warning flags into calls on the caller's callbacks and the shared view model. The
 * screen writes the form state itself only to clear a handled navigation request.
 */
package com.alveno.portal.feature.references.ui.edit

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.FullScreenDimmedLoader
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.buttons.TextActionButton
import com.alveno.portal.feature.core.uicomponents.textfields.PhoneTextField
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.core.uicomponents.textfields.validationMessage
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import kotlinx.coroutines.flow.update

/**
 * The reference request form (declared nowhere in the first commit; written from its callers: EditReferenceFragment's
 * compiled content passes back, open-details, back-to-list and open-file callbacks, the shared view model and the
 * form's view model; the fields hand their changes and checks to EditReferenceCallback by its indexes, the send
 * button to the view model's saveReference). The subtype, the delivery method and the fields the subtype asks for.
 */
@Composable
fun EditReferenceScreen(
    navigateBack: () -> Unit,
    navigateToReference: (Int) -> Unit,
    navigateToReferences: () -> Unit,
    openFile: (Uri) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier,
    viewModel: EditReferenceViewModel,
) {
    // Collection pauses below the started lifecycle state; every new state recomposes the whole
    // form.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Because onField is remembered per view model, it returns a new callback on each call. The
    // index alone picks which field action runs, so the numbers below have to match the callback's
    // handlers.
    val onField = remember(viewModel) { { index: Int -> EditReferenceCallback(viewModel, index) } }

    // A saved request opens its details once; several created ones go back to the list.
    LaunchedEffect(state.navigateToReference) {
        // The id is cleared after navigating so that, when the form comes back into composition,
        // the effect does not find it still set and open the details again.
        state.navigateToReference?.let { id ->
            navigateToReference(id)
            viewModel.uiState.update { it.copy(navigateToReference = null) }
        }
    }
    LaunchedEffect(state.showReferencesCreatedDialog) {
        // The effect runs on both values of the flag but navigates only when the flag is true.
        if (state.showReferencesCreatedDialog) navigateToReferences()
    }
    LaunchedEffect(state.needToShowNavigateBackWarning) {
        // Both true and false are forwarded, so the shared loading state follows the flag each
        // time it changes.
        globalUIViewModel.setLoading(state.needToShowNavigateBackWarning)
    }
    LaunchedEffect(state.navigateBack) {
        if (state.navigateBack) navigateBack()
    }

    // The effects above stay registered while this loader is shown; the form itself is skipped
    // until loading ends.
    if (state.isLoading) {
        FullScreenLoader(modifier)
        return
    }
    Box(modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Text(stringResource(R.string.reference_type), color = AppColorPalette.textSecondary)
            state.subTypes.forEach { subtype ->
                ChoiceRow(subtype.name, state.subTypeValue?.id == subtype.id) {
                    // The change at index 2 runs first. Only a result of exactly true, not false
                    // or null, goes on to call index 14 with the same id.
                    if (onField(2)(subtype.id) == true) onField(14)(subtype.id)
                }
            }
            // The message is built on every recomposition but shown only while the subtype result
            // is invalid.
            ErrorText(validationMessage(state.subTypeValidationResult, true), !state.subTypeValidationResult.isValid)

            if (state.showFixedElements) {
                // The contact number and the comment both depend on showFixedElements. The phone
                // field shows a fixed country prefix and is marked required.
                PhoneTextField(
                    value = state.contactNumber,
                    onValueChanged = { onField(26)(it) },
                    onFocusChanged = { onField(27)(it) },
                    validationResult = state.contactNumberValidationResult,
                    label = R.string.reference_contact_person,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    prefix = "+380",
                    isRequired = true,
                )
            }
            // The English name field needs both showEnglish and the switch turned on. Its required
            // mark follows isEnglishNameMandatory, not the switch.
            if (state.showEnglish) {
                SwitchRow(stringResource(R.string.reference_language), state.isEnglish) { onField(4)(it) }
                if (state.isEnglish) {
                    ValidatedTextField(
                        value = state.englishName,
                        onValueChange = { onField(5)(it) },
                        hintText = stringResource(R.string.references_details_label_english_name),
                        validationResult = state.englishNameValidationResult,
                        modifier = Modifier.fillMaxWidth(),
                        onFocusChanged = { onField(6)(it) },
                        isRequired = state.isEnglishNameMandatory,
                    )
                }
            }
            if (state.showReceiveType) {
                Text(
                    stringResource(R.string.reference_delivery_method),
                    color = AppColorPalette.textSecondary,
                    modifier = Modifier.padding(top = 16.dp)
                )
                // Selection compares ids, not objects, so a reloaded type with the same id still
                // shows as selected.
                state.receiveTypes.forEach { type ->
                    ChoiceRow(type.name, state.receiveTypeValue?.id == type.id) { onField(10)(type.id) }
                }
                ErrorText(validationMessage(state.receiveTypeValidationResult, true), !state.receiveTypeValidationResult.isValid)
            }
            if (state.showPostOfficeAddress) {
                // Whenever the address field is shown, it is marked required.
                ValidatedTextField(
                    value = state.postOfficeAddress,
                    onValueChange = { onField(13)(it) },
                    hintText = stringResource(R.string.reference_address),
                    validationResult = state.postOfficeAddressValidationResult,
                    modifier = Modifier.fillMaxWidth(),
                    onFocusChanged = { onField(15)(it) },
                    isRequired = true,
                )
            }
            if (state.showNumberOfCopies) {
                // The number keyboard only suggests digits. The value stays a String and pasted
                // text can still reach index 18, so any check comes from its validation result.
                ValidatedTextField(
                    value = state.numberOfCopies,
                    onValueChange = { onField(18)(it) },
                    hintText = stringResource(R.string.reference_copies_count),
                    validationResult = state.numberOfCopiesValidationResult,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    onFocusChanged = { onField(19)(it) },
                    isRequired = true,
                )
            }
            if (state.showFixedElements) {
                // A fixed success result means the comment never shows an error, and with no focus
                // callback it is never checked when it loses focus.
                ValidatedTextField(
                    value = state.description,
                    onValueChange = { onField(24)(it) },
                    hintText = stringResource(R.string.reference_comment),
                    validationResult = com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // The dimmed loader is drawn over the form rather than replacing it, so the column stays
        // composed and keeps its scroll position.
        if (state.showOnTopLoader) FullScreenDimmedLoader()
        // The message is a string resource id, shown at the bottom of the Box over the form until
        // the state clears it.
        state.errorMessage?.let { message ->
            Text(
                stringResource(message),
                color = AppColorPalette.errorColor,
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)
            )
        }
    }
}

/**
 * The form's send button in the top bar (written from its compiled caller, the hub's kind 16 that EditReferenceFragment's
 * content hands the top bar: the fragment's EditReferenceCallback 2, which saves; enabled while the form holds changes).
 */
@Composable
fun EditReferenceSendAction(onSend: () -> Unit, enabled: Boolean) {
    // This only labels and wires the button; whether it is enabled is decided by the caller.
    TextActionButton(textResId = R.string.reference_send_button, onClick = onSend, enabled = enabled)
}

/**
 * The row and the radio button share onClick, so a tap on either the text or the button selects
 * the same entry.
 */
@Composable
private fun ChoiceRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text)
    }
}

/**
 * Only the switch toggles, because the row itself is not clickable; the text takes whatever width
 * the switch leaves.
 */
@Composable
private fun SwitchRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/**
 * When show is false nothing is emitted, so a valid field keeps no blank space under it.
 */
@Composable
private fun ErrorText(text: String, show: Boolean) {
    if (show) Text(text, color = AppColorPalette.errorColor)
}
