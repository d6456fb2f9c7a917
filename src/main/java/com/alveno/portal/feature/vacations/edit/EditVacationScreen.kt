/*
 * Renders the vacation edit form from one state object exposed by EditVacationViewModel and sends
 * user input back to that view model through method references. EditVacationScreen collects the
 * state, passes plain values and callbacks to the stateless EditVacationScreenContent, and turns
 * one-shot state fields into side effects: dialogs, a global loading flag, a popup text,
 * navigation and a CSI valuation callback. EditVacationScreenContent lays out the position pager,
 * the vacation type picker, the date fields, the day counters, the comment and the note, and hides
 * the editable parts whenever an error resource is set. DaysRow and NoteText are small display
 * helpers used only by the content.
 */
package com.alveno.portal.feature.vacations.edit

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.position.PositionUIModel
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.VacationTypeUIModel
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.LooseDataDialog
import com.alveno.portal.feature.core.uicomponents.positions.PositionsPager
import com.alveno.portal.feature.core.uicomponents.textfields.BaseTextField
import com.alveno.portal.feature.core.uicomponents.textfields.DateTextField
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import java.util.Date
import java.util.Locale

/**
 * Stateful entry point. The view model defaults to viewModel(), so it is scoped to the current
 * ViewModelStoreOwner, and callers can pass their own instance instead.
 */
@Composable
fun EditVacationScreen(
    navigateToNewVacation: (Int) -> Unit,
    triggerCSIValuation: () -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    viewModel: EditVacationViewModel = viewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and every
    // new state recomposes the whole screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The content receives only values and callbacks and never the view model, so it can be
    // composed on its own with any state.
    EditVacationScreenContent(
        showLoader = uiState.showLoader,

        positions = uiState.positions,
        selectedPositionIndex = uiState.selectedPositionIndex,
        onPositionSelect = viewModel::onPositionSelected,

        vacationTypes = uiState.vacationTypes,
        selectedVacationType = uiState.selectedVacationType,
        onSelectVacationType = viewModel::onVacationTypeSelected,

        locale = uiState.locale,

        startDate = uiState.startDate,
        minAvailableStartDate = uiState.minAvailableStartDate,
        maxAvailableStartDate = uiState.maxAvailableStartDate,
        onStartDateChanged = viewModel::onStartDateChanged,

        endDate = uiState.endDate,
        minAvailableEndDate = uiState.minAvailableEndDate,
        maxAvailableEndDate = uiState.maxAvailableEndDate,
        onEndDateChanged = viewModel::onEndDateChanged,

        remainingDays = uiState.remainingDays,
        totalDays = uiState.totalDays,
        daysInAdvance = uiState.daysInAdvance,

        comment = uiState.comment,
        onCommentChanged = viewModel::onCommentChanged,

        noteResId = uiState.noteResId,
        errorResId = uiState.errorResId,

        modifier = modifier,
    )

    // The dialog is composed on every recomposition while the flag is true, so it stays on screen
    // until the view model clears the flag in response to confirm or dismiss.
    if (uiState.showLooseDataWarning) {
        LooseDataDialog(
            onConfirm = viewModel::reselectPosition,
            onDismiss = viewModel::refresh,
        )
    }

    // Keyed on the flag, so the global loading state is pushed once at first composition and again
    // only when the flag's value changes.
    LaunchedEffect(uiState.needToShowNavigateBackWarning) {
        globalUIViewModel.setLoading(uiState.needToShowNavigateBackWarning)
    }

    val popupTextResId = uiState.popupTextResId
    // stringResource is composable, so the text is resolved here during composition; the coroutine
    // in the effect below cannot call it.
    val popupText = popupTextResId?.let { stringResource(it) }
    // Keyed on the resource id, so the same id twice in a row posts the popup only once, and a
    // null id posts nothing.
    LaunchedEffect(popupTextResId) {
        if (popupText != null) {
            globalUIViewModel.setPopupText(popupText)
        }
    }

    // The effect restarts only when the id changes, so navigation fires once per new id; null
    // skips it.
    LaunchedEffect(uiState.navigateToNewVacation) {
        uiState.navigateToNewVacation?.let { vacationId ->
            navigateToNewVacation(vacationId)
        }
    }

    // Shown for as long as an error resource id is present; dismissing reports back so the view
    // model can clear it.
    uiState.nonfatalErrorMessageResId?.let {
        ErrorAlertDialog(
            text = stringResource(it),
            onOkClick = viewModel::clearErrors,
        )
    }

    // After the callback runs, onCSIValuationHandled lets the view model reset the flag; the
    // effect restarts on that change to false and does nothing, so a later true triggers the
    // valuation again.
    LaunchedEffect(uiState.triggerCSIValuation) {
        if (uiState.triggerCSIValuation) {
            triggerCSIValuation()
            viewModel.dismissWarnings()
        }
    }
}

/**
 * One label and value pair. The label always uses paletteColor4, and the value color defaults to
 * paletteColor7 unless the caller overrides it.
 */
@Composable
private fun DaysRow(
    @StringRes titleResId: Int,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = AppColorPalette.paletteColor7,
) {
    Row(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(titleResId),
            color = AppColorPalette.paletteColor4,
            style = MaterialTheme.typography.bodyMedium,
        )
        // weight(1f) takes all width left in the Row, which pushes the value to the right edge
        // whatever the label's length.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            color = valueColor,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Stateless form. Null dates and bounds are passed straight to DateTextField. Day counts arrive as
 * ready-formatted strings, and a null daysInAdvance hides its row. A non-null errorResId switches
 * the form to an error view.
 */
@Composable
fun EditVacationScreenContent(
    showLoader: Boolean,

    positions: List<PositionUIModel>,
    selectedPositionIndex: Int?,
    onPositionSelect: (Int) -> Unit,

    vacationTypes: List<VacationTypeUIModel>,
    selectedVacationType: VacationTypeUIModel?,
    onSelectVacationType: (VacationTypeUIModel) -> Unit,

    locale: Locale,

    startDate: Date?,
    minAvailableStartDate: Date?,
    maxAvailableStartDate: Date?,
    onStartDateChanged: (Date) -> Unit,

    endDate: Date?,
    minAvailableEndDate: Date?,
    maxAvailableEndDate: Date?,
    onEndDateChanged: (Date) -> Unit,

    remainingDays: String,
    totalDays: String,
    daysInAdvance: String?,

    comment: String,
    onCommentChanged: (String) -> Unit,

    noteResId: Int?,
    errorResId: Int?,
    modifier: Modifier = Modifier,
){

    // The early return skips every call below, including the remember calls. Their state is
    // created only once the loader is gone and is dropped whenever the loader shows again, so the
    // type sheet starts closed after each loading phase.
    if (showLoader) {
        FullScreenLoader()
        return
    }
    
    // Destructured into a value and a setter; the setter also goes to the bottom sheet so the
    // sheet can change its own visibility.
    val (showVacationTypes, setShowVacationTypes) = remember {
        mutableStateOf(false)
    }

    // Pressing the read-only vacation type field opens the selection sheet
    val interactionSource = remember { MutableInteractionSource() }
    // Collection runs for as long as this composable stays in composition, because the remembered
    // source never changes. The sheet opens on press down, before release.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            if (it is PressInteraction.Press) {
                setShowVacationTypes(true)
            }
        }
    }

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.background),
    ) {

        // The pager is shown only when an index is selected; a null index hides it even if
        // positions is not empty.
        if (selectedPositionIndex != null) {
            PositionsPager(
                positions = positions,
                selectedIndex = selectedPositionIndex,
                onSelect = onPositionSelect,
                modifier = Modifier.padding(top = 16.dp),
            )
        }

        Column(modifier = Modifier.padding(16.dp)) {

            // Typed input is ignored and the field is read-only, so its value changes only through
            // onSelectVacationType from the sheet. It shows as an error until a type is chosen.
            BaseTextField(
                value = selectedVacationType?.name,
                onValueChange = {},
                label = stringResource(R.string.vacationType),
                isError = selectedVacationType == null,
                hintText = stringResource(R.string.vacationTypeHint),
                supportingText = stringResource(R.string.requiredField),
                readOnly = true,
                singleLine = true,
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                    )
                },
                interactionSource = interactionSource,
                modifier = Modifier.fillMaxWidth(),
            )

            // With an error set, the date fields and counters are not composed and the error text
            // below takes their place.
            if (errorResId == null) {
                DateTextField(
                    date = startDate,
                    locale = locale,
                    onDateChanged = onStartDateChanged,
                    hintText = stringResource(R.string.startDate),
                    supportingText = stringResource(R.string.requiredField),
                    minDate = minAvailableStartDate,
                    maxDate = maxAvailableStartDate,
                    modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
                )

                DateTextField(
                    date = endDate,
                    locale = locale,
                    onDateChanged = onEndDateChanged,
                    hintText = stringResource(R.string.endDate),
                    supportingText = stringResource(R.string.requiredField),
                    minDate = minAvailableEndDate,
                    maxDate = maxAvailableEndDate,
                    modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
                )

                DaysRow(
                    titleResId = R.string.remainingDays,
                    value = remainingDays,
                    modifier = Modifier.padding(top = 20.dp),
                )
                DaysRow(
                    titleResId = R.string.totalDays,
                    value = totalDays,
                    modifier = Modifier.padding(top = 16.dp),
                )

            }

            // This row does not depend on errorResId, so it still shows in the error state when a
            // value is present.
            daysInAdvance?.let {
                DaysRow(
                    titleResId = R.string.daysInAdvance,
                    value = it,
                    modifier = Modifier.padding(top = 16.dp),
                    valueColor = AppColorPalette.paletteColor24,
                )
            }

            errorResId?.let {
                Text(
                    text = stringResource(it),
                    modifier = Modifier.padding(top = 32.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The comment field and the note are hidden in the error state as well.
            if (errorResId == null) {
                BaseTextField(
                    value = comment,
                    onValueChange = onCommentChanged,
                    hintText = stringResource(R.string.comment),
                    isError = false,
                    readOnly = false,
                    minLines = 5,
                    modifier = Modifier.fillMaxWidth().padding(top = 34.dp),
                )

                noteResId?.let {
                    NoteText(
                        noteResId = it,
                        modifier = Modifier.padding(top = 30.dp),
                    )
                }
            }

            // The sheet is composed in every state; only the show flag decides whether it is
            // visible, and it is opened solely by the press collector above.
            SelectVacationTypeBottomSheet(
                showVacationTypes = showVacationTypes,
                setShowVacationTypes = setShowVacationTypes,
                vacationTypes = vacationTypes,
                selectedVacationType = selectedVacationType,
                onSelectVacationType = onSelectVacationType,
            )
        }
    }
}

@Composable
fun NoteText(
    @StringRes noteResId: Int,
    modifier: Modifier = Modifier,
) {
    // Note label followed by the note itself, each in its own style
    val text = buildAnnotatedString {
        // toSpanStyle keeps only the character styling of the typography style, such as font, size
        // and color, and drops paragraph settings such as line height and alignment.
        withStyle(
            MaterialTheme.typography.titleSmall.copy(color = AppColorPalette.paletteColor16).toSpanStyle()
        ) {
            append(stringResource(R.string.note))
        }
        withStyle(
            MaterialTheme.typography.bodyMedium.copy(color = AppColorPalette.paletteColor16).toSpanStyle()
        ) {
            // The body is appended right after the label with no separator, so any space between
            // them comes from the strings themselves.
            append(stringResource(noteResId))
        }
    }
    Text(
        text = text,
        modifier = modifier,
    )
}
