/*
 * Builds the Compose UI for editing a vacation request. The route wraps the screen in a scaffold
 * whose top bar holds the save action. The screen reads one UI state from the edit view model and
 * passes its fields, plus input handlers, to a stateless content composable. User input flows back
 * to the view model through handler objects that are created once per view model. One-shot values
 * in the state (global loader, global message, navigation, CSI valuation) are passed to the global
 * events view model or to the navigation callback inside LaunchedEffect blocks. The top bar and
 * the screen each collect the same uiState flow, so both follow the same view model state.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialogs.ConfirmDialog
import app.globalstate.GlobalEventsViewModel
import app.position.PositionUIModel
import app.positionpicker.PositionPicker
import app.theme.ThemeColors
import app.ui.actionbuttons.FontFileUtils
import app.ui.actionbuttons.TopBarActionButton
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.textfields.AppTextField
import com.alveno.portal.feature.core.uicomponents.textfields.DateTextField
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction
import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel
import java.util.Date
import java.util.Locale

internal const val SetOnArrangementDate = 0

/**
 * Passed as selector 0, both to the position input handler and to the top bar's save action.
 */
internal const val setImeOptionOnInput = 0

/**
 * Puts a bold label-large prefix from a fixed string resource and the body-medium text of
 * titleResId into one annotated string, both in the note colour, so the two parts wrap together as
 * a single Text.
 */
@Composable
fun StyledLabeledText(titleResId: Int, modifier: Modifier) {
    val text = buildAnnotatedString {
        withStyle(
            MaterialTheme.typography.labelLarge
                .copy(color = ThemeColors.noteText, fontWeight = FontWeight.Bold)
                .toSpanStyle()
        ) {
            append(stringResource(2131886805))
        }
        withStyle(MaterialTheme.typography.bodyMedium.copy(color = ThemeColors.noteText).toSpanStyle()) {
            append(stringResource(titleResId))
        }
    }
    Text(text = text, modifier = modifier)
}

/**
 * Draws a label on the left and a value on the right of one row; color only tints the value and
 * defaults to the normal value colour, while the in-advance row passes its own colour.
 */
@Composable
fun LabelValueRow(titleResId: Int, value: String, modifier: Modifier, color: Color = ThemeColors.valueText) {
    Row(modifier = modifier) {
        Text(
            text = stringResource(titleResId),
            color = ThemeColors.labelText,
            style = MaterialTheme.typography.bodyMedium
        )
        // The weighted spacer takes all free width in the row, which pushes the value to the right
        // edge; without it the value would sit right after the label.
        Spacer(Modifier.weight(1f))
        Text(value, color = color, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The same viewModel instance goes to both the top bar and the screen, so the save button and the
 * form act on one state.
 */
@Composable
internal fun EditVacationRoute(
    navigateBack: () -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: EditVacationViewModel = hiltViewModel()
) {
    Scaffold(topBar = {
        EditVacationScreenTopBar(viewModel)
    }, content = { paddingValues ->
        Box(modifier = modifier.padding(paddingValues)) {
            // The screen passes an Int here, but this lambda drops it and calls navigateBack
            // whatever the value is.
            EditVacationScreen(
                navigateToNewVacation = { navigateBack() },
                triggerCSIValuation = globalUIViewModel::triggerCSIValuation,
                globalUIViewModel = globalUIViewModel,
                viewModel = viewModel,
            )
        }
    })
}

/**
 * Reads the edit state, builds the content from it and reacts to the one-shot fields in the state
 * with dialogs and effects.
 */
@Composable
internal fun EditVacationScreen(
    navigateToNewVacation: (Int) -> Unit,
    triggerCSIValuation: () -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: EditVacationViewModel,
) {
    // Each new state emission recomposes the screen; collection pauses while the lifecycle is
    // below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val showLoader = uiState.showLoader
    val positionsForDropdownMenu = uiState.positions
    val selectedPositionIndex = uiState.selectedPositionIndex
    // Each handler is remembered with viewModel as the key, so the same instance survives
    // recomposition. The integer selects which input it serves: 0 position, 1 vacation type, 2
    // start date, 3 end date, 4 comment, matching the parameters they are passed to below.
    val onPositionSelect = remember(viewModel) { EditVacationInputHandler(setImeOptionOnInput, viewModel) }
    val vacationTypesForDropdownMenu = uiState.vacationTypes
    val selectedVacationType = uiState.selectedVacationType
    val onSelectVacationType = remember(viewModel) { EditVacationInputHandler(1, viewModel) }
    val locale = uiState.locale
    val startDate = uiState.startDate
    val minAvailableStartDate = uiState.minAvailableStartDate
    val maxAvailableStartDate = uiState.maxAvailableStartDate
    val onStartDateChanged = remember(viewModel) { EditVacationInputHandler(2, viewModel) }
    val endDate = uiState.endDate
    val minAvailableEndDate = uiState.minAvailableEndDate
    val maxAvailableEndDate = uiState.maxAvailableEndDate
    val onEndDateChanged = remember(viewModel) { EditVacationInputHandler(3, viewModel) }
    val availableVacationDays = uiState.remainingDays
    val vacationDaysAccrued = uiState.totalDays
    val vacationDaysInAdvance = uiState.daysInAdvance
    val comment = uiState.comment
    val onCommentChanged = remember(viewModel) { EditVacationInputHandler(4, viewModel) }
    EditVacationScreenContent(
        showLoader = showLoader,
        positions = positionsForDropdownMenu,
        selectedPositionIndex = selectedPositionIndex,
        onPositionSelect = onPositionSelect,
        vacationTypes = vacationTypesForDropdownMenu,
        selectedVacationType = selectedVacationType,
        onSelectVacationType = onSelectVacationType,
        locale = locale,
        startDate = startDate,
        minAvailableStartDate = minAvailableStartDate,
        maxAvailableStartDate = maxAvailableStartDate,
        onStartDateChanged = onStartDateChanged,
        endDate = endDate,
        minAvailableEndDate = minAvailableEndDate,
        maxAvailableEndDate = maxAvailableEndDate,
        onEndDateChanged = onEndDateChanged,
        availableVacationDays = availableVacationDays,
        vacationDaysAccrued = vacationDaysAccrued,
        vacationDaysInAdvance = vacationDaysInAdvance,
        comment = comment,
        onCommentChanged = onCommentChanged,
        noteResId = uiState.noteResId,
        messageResId = uiState.errorResId,
        modifier = modifier
    )
    // Shown while showLooseDataWarning is true; its first two arguments are view model actions
    // with selectors 1 and 2, and the third is null.
    if (uiState.showLooseDataWarning) {
        ConfirmDialog(
            remember(viewModel) { EditVacationSaveAction(1, viewModel) },
            remember(viewModel) { EditVacationSaveAction(2, viewModel) },
            null,
        )
    }
    // Runs again whenever the flag changes; the comparison with true turns a null flag into false,
    // which hides the global loader.
    LaunchedEffect(uiState.globalLoaderVisible) {
        globalUIViewModel.setLoaderVisible(uiState.globalLoaderVisible == true)
    }
    // stringResource must be resolved during composition because it cannot be called inside the
    // effect's coroutine.
    val globalMessage = uiState.globalMessageResId?.let { stringResource(it) }
    // Keyed on the resource id, so the same id emitted twice in a row does not show the message
    // again, and a null id shows nothing.
    LaunchedEffect(uiState.globalMessageResId) {
        globalMessage?.let { globalUIViewModel.showMessage(it) }
    }
    LaunchedEffect(uiState.navigateToNewVacation) {
        // A null target returns early; each new non-null id causes one navigation call.
        navigateToNewVacation(uiState.navigateToNewVacation ?: return@LaunchedEffect)
    }
    // The error dialog stays up while nonfatalErrorMessageResId is non-null; dismissing it runs
    // the view model action with selector 3.
    uiState.nonfatalErrorMessageResId?.let { nonfatalErrorMessageResId ->
        FontFileUtils.ErrorDialog(
            message = stringResource(nonfatalErrorMessageResId),
            onDismiss = remember(viewModel) { EditVacationSaveAction(3, viewModel) },
            title = null,
            netException = null,
        )
    }
    // Only true starts the valuation. The call is then reported with onCSIValuationTriggered.
    // While the flag keeps the same value, the key does not change and the effect does not run
    // again.
    LaunchedEffect(uiState.triggerCSIValuation) {
        if (uiState.triggerCSIValuation == true) {
            triggerCSIValuation()
            viewModel.onCSIValuationTriggered()
        }
    }
}

/**
 * Stateless apart from the expanded flag of the vacation type selector: every value arrives as a
 * parameter and every change leaves through a callback.
 */
@Composable
fun EditVacationScreenContent(
    showLoader: Boolean,
    positions: List<PositionUIModel>,
    selectedPositionIndex: Int?,
    onPositionSelect: (Int) -> Unit,
    vacationTypes: List<VacationTypeUiModel>,
    selectedVacationType: VacationTypeUiModel?,
    onSelectVacationType: (Int) -> Unit,
    locale: Locale,
    startDate: Date?,
    minAvailableStartDate: Date?,
    maxAvailableStartDate: Date?,
    onStartDateChanged: (Date) -> Unit,
    endDate: Date?,
    minAvailableEndDate: Date?,
    maxAvailableEndDate: Date?,
    onEndDateChanged: (Date) -> Unit,
    availableVacationDays: String,
    vacationDaysAccrued: String,
    vacationDaysInAdvance: String?,
    comment: String,
    onCommentChanged: (String) -> Unit,
    noteResId: Int?,
    messageResId: Int?,
    modifier: Modifier = Modifier,
) {
    // While loading, the indicator replaces the whole form.
    if (showLoader) {
        CoreUiComponents.LoadingIndicator()
    }
    else {
        // True only when messageResId is null. For example, null gives true, and the date fields,
        // day counts, comment and note are shown. Any id gives false, and those parts are hidden
        // while the message text is shown instead.
        val date = false == (messageResId != null)
        // The local expanded flag is split into a value and a setter. A tap on the type field sets
        // it, and the selector at the end of the column reads it.
        val (vacationTypesExpanded, setVacationTypesExpanded) = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // A null selectedPositionIndex hides the position picker completely.
            if (selectedPositionIndex != null) {
                PositionPicker(positions, selectedPositionIndex, onPositionSelect, Modifier.padding(top = 16.dp))
            }
            Column(modifier = modifier.padding(16.dp)) {
                val vacationTypeId: String? = selectedVacationType?.name
                // The field stays in the error state until a vacation type is selected.
                val error: Boolean = (null == selectedVacationType)
                val label: String = stringResource(com.alveno.portal.res.R.string.feature_vacation_position_label)
                val placeholderText: String = stringResource(com.alveno.portal.res.R.string.choose_position_placeholder)
                val errorText: String = stringResource(com.alveno.portal.res.R.string.error_empty_date_field)
                val modifier1: Modifier = Modifier.fillMaxWidth()
                // This interaction source is shared with the read-only field so that its presses
                // can be observed here.
                val interactionSource = remember { MutableInteractionSource() }
                // The field is read-only; a tap on it opens the vacation type selector.
                LaunchedEffect(interactionSource) {
                    // The effect starts once, because the remembered source is its key. Only
                    // Release opens the selector, so a press that ends as a cancel does not open
                    // it.
                    interactionSource.interactions.collect { interaction ->
                        if (interaction is PressInteraction.Release) {
                            setVacationTypesExpanded(true)
                        }
                    }
                }
                // Remembered once so that the read-only field gets the same callback instance on
                // every recomposition.
                val onKeyboardActions = remember { PayslipsSwitchFunction(18) }
                AppTextField(
                    value = vacationTypeId,
                    onValueChange = onKeyboardActions,
                    placeholderText = placeholderText,
                    modifier = modifier1,
                    isError = error,
                    label = label,
                    errorContentDescription = errorText,
                    singleLinePane = true,
                    readOnly = true,
                    trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
                    interactionSource = interactionSource,
                )
                if (date) {
                    DateTextField(
                        value = startDate,
                        onDateSelected = onStartDateChanged,
                        label = stringResource(com.alveno.portal.res.R.string.from),
                        modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
                        singleLinePane = false,
                        optionsOnDisplay = stringResource(com.alveno.portal.res.R.string.error_empty_date_field),
                        minDate = minAvailableStartDate,
                        maxDate = maxAvailableStartDate,
                    )
                    DateTextField(
                        value = endDate,
                        onDateSelected = onEndDateChanged,
                        label = stringResource(com.alveno.portal.res.R.string.to),
                        modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
                        singleLinePane = false,
                        optionsOnDisplay = stringResource(com.alveno.portal.res.R.string.error_empty_date_field),
                        minDate = minAvailableEndDate,
                        maxDate = maxAvailableEndDate,
                    )
                    LabelValueRow(com.alveno.portal.res.R.string.feature_vacations_available_vacation_days, availableVacationDays, Modifier.padding(top = 20.dp))
                    LabelValueRow(com.alveno.portal.res.R.string.accrued, vacationDaysAccrued, Modifier.padding(top = 16.dp))
                }
                // This row is outside the date check, so it appears whenever the in-advance value
                // is non-null, even while a message is shown.
                if (vacationDaysInAdvance != null) {
                    LabelValueRow(com.alveno.portal.res.R.string.in_advance, vacationDaysInAdvance, Modifier.padding(top = 16.dp), color = ThemeColors.inAdvanceText)
                }
                if (messageResId != null)
                    Text(
                        text = stringResource(messageResId),
                        modifier = Modifier.padding(top = 32.dp),
                        style = MaterialTheme.typography.bodyMedium)
                if (date) {
                    AppTextField(
                        value = comment,
                        onValueChange = onCommentChanged,
                        placeholderText = stringResource(com.alveno.portal.res.R.string.feature_vacations_comment_label),
                        // Tapping the comment field area clears the current focus.
                        modifier = Modifier
                            .fillMaxWidth()
                            .pointerInput(Unit) {
                                // Keyed on Unit, so the tap detector is installed once and not
                                // restarted on recomposition.
                                detectTapGestures(onTap = { focusManager.clearFocus() })
                            }
                            .padding(top = 34.dp),
                        isError = false,
                        singleLinePane = false,
                        minLinesCount = 5,
                    )
                    // The note needs both a non-null noteResId and no message, because it sits
                    // inside the date check.
                    if (null != noteResId) {
                        StyledLabeledText(titleResId = noteResId, modifier = Modifier.padding(top = 30.dp))
                    }
                }
                // Always composed, whatever the message state. It receives the expanded flag and
                // its setter so it can open and close itself, then the list, the current selection
                // and the selection callback; its last argument is null.
                VacationTypeScreens.VacationTypeSelector(
                    vacationTypesExpanded,
                    setVacationTypesExpanded,
                    vacationTypes,
                    selectedVacationType,
                    onSelectVacationType,
                    null,
                )
            }
        }
    }
}

/**
 * Collects the state on its own, so the button's enabled state follows actionEnabled without
 * depending on the screen.
 */
@Composable
fun EditVacationScreenTopBar(editVacationViewModel: EditVacationViewModel) {
    // Clicking runs the view model action with selector 0, remembered per view model so the same
    // click instance is kept across recompositions.
    val actionEnabled = editVacationViewModel.uiState.collectAsStateWithLifecycle().value.actionEnabled
    TopBarActionButton(
        titleResId = com.alveno.portal.res.R.string.feature_vacations_edit_from_calendar,
        onClick = remember(editVacationViewModel) { EditVacationSaveAction(setImeOptionOnInput, editVacationViewModel) },
        enabled = actionEnabled,
        iconResId = 2131231024,
    )
}

/**
 * Returns the list mapped to the position with the given personnel number, or an empty list.
 */
fun findValuesByKey(key: String, map: Map<PositionUIModel, List<Any>>): List<Any> {
    // find stops at the first entry whose personnelNumber equals key. If two positions share a
    // number, only the first in the map's iteration order is used; with no match the result is an
    // empty list.
    val value = map.entries.find { (it.key.personnelNumber == key) }?.value ?: listOf()
    return value
}
