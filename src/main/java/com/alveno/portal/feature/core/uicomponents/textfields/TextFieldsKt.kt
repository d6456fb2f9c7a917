/*
 * Reusable Compose form inputs, all built on one outlined text field. BaseTextField holds the
 * shared logic for colours, labels, the length limit with its counter, cursor adjustment and
 * focus-change reporting; the other fields wrap it. The date, time, month-year and year fields are
 * read-only: a press on the field opens a picker dialog, and only a confirmed choice is passed to
 * the caller's callback. The Validated* variants turn a ValidationResult into error state and a
 * supporting message through validationMessage. The extension functions at the end convert between
 * Date, MonthYear and Year and build the email and not-blank validation results.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("TextFieldsKt")

package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.alveno.portal.feature.core.extensions.toCalendar
import com.alveno.portal.feature.core.extensions.format
import com.alveno.portal.feature.core.extensions.formatWithSkeleton
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import com.alveno.portal.feature.core.extensions.TextFormatter
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Draws an outlined text field whose shown text always comes from the caller's value, while the
 * selection is kept in saveable local state. Null and empty values are treated the same: both
 * count as empty for colours and labels. The caller's modifier goes to an outer Box. The field
 * itself gets only the focus-tracking modifier, so size constraints apply to the Box and the field
 * fills its width. Passing a textOverflow draws the text through a one-line ellipsized overlay
 * instead of the field's own text.
 */
@Composable
fun BaseTextField(
    value: String?,
    onValueChange: (String) -> Unit,
    hintText: String,
    modifier: Modifier = Modifier,
    highlightEmpty: Boolean = true,
    showLabel: Boolean = true,
    label: String? = null,
    singleLineLabel: Boolean = true,
    supportingText: String? = null,
    singleLine: Boolean = false,
    minLines: Int = 1,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    unfocusedColor: Color = AppColorPalette.textSecondary,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    adjustCursor: Boolean = false,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    textOverflow: TextOverflow? = null,
    maxLength: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The hint-coloured label and the secondary-coloured border are used only when empty
    // highlighting is on and there is no text; otherwise both use unfocusedColor.
    val showEmptyColors = highlightEmpty && value.isNullOrEmpty()
    val labelColor = if (showEmptyColors) AppColorPalette.textHint else unfocusedColor
    val borderColor = if (showEmptyColors) AppColorPalette.textSecondary else unfocusedColor
    val focusManager = LocalFocusManager.current
    // Starts as null so the first focus event is only recorded, not reported. That first event is
    // the initial state report when the modifier attaches.
    val lastFocused = remember { mutableStateOf<Boolean?>(null) }
    val focusModifier = onFocusChanged?.let { callback ->
        Modifier.onFocusChanged { focusState ->
            val previous = lastFocused.value
            lastFocused.value = focusState.isFocused
            // Reports only real transitions. For example, events false, true, true, false give
            // callbacks true and then false. The first false is only stored, and the repeated true
            // is ignored.
            if (previous != null && previous != focusState.isFocused) {
                callback(focusState.isFocused)
            }
        }
    }
    // The field itself does not receive the caller's modifier, which is applied to the outer box
    val fieldModifier = focusModifier ?: Modifier
    val isFocused by interactionSource.collectIsFocusedAsState()
    val text = value ?: ""
    // The saved value keeps the cursor and selection across recompositions and configuration
    // changes. Its text is replaced from the caller's value on every composition.
    var textFieldValue by rememberSaveable("", stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text))
    }
    val selection = textFieldValue.selection
    // Keeps the cursor after a character when formatting inserted one extra character before it
    val newSelection = if (adjustCursor && text.length == selection.start + 1) {
        // Example: the cursor is at 5 and the incoming formatted text has length 6, so the
        // selection moves to 6 and ends up after the last character, not before it.
        TextRange(selection.start + 1, selection.end + 1)
    } else {
        selection
    }
    // Writing the value back here makes the caller's string the source of truth. Local edits only
    // persist if onValueChange leads the caller to pass the new text back in.
    textFieldValue = textFieldValue.copy(text = text, selection = newSelection)
    Box(modifier = modifier) {
        // With an overflow set, the field text is hidden and drawn by the overlay below
        val textColor = if (textOverflow != null) Color.Transparent else Color.Unspecified
        val colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            cursorColor = AppColorPalette.primary,
            errorCursorColor = AppColorPalette.disabled,
            selectionColors = TextSelectionColors(
                handleColor = AppColorPalette.primary,
                backgroundColor = AppColorPalette.selection
            ),
            focusedBorderColor = AppColorPalette.primary,
            unfocusedBorderColor = borderColor,
            disabledBorderColor = AppColorPalette.disabled,
            focusedTrailingIconColor = AppColorPalette.primary,
            unfocusedTrailingIconColor = borderColor,
            focusedLabelColor = AppColorPalette.primary,
            unfocusedLabelColor = labelColor,
            disabledLabelColor = AppColorPalette.disabled,
        )
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                if (maxLength == null || newValue.text.length <= maxLength) {
                    // An edit that would pass maxLength is dropped whole, not truncated. For
                    // example, with maxLength 10 and 9 characters, pasting 3 more gives 12, so
                    // nothing changes.
                    textFieldValue = newValue
                    onValueChange(newValue.text)
                }
            },
            modifier = fieldModifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            label = {
                val isEmpty = value.isNullOrEmpty()
                if (showLabel || isFocused || !isEmpty) {
                    // The label is hidden only when showLabel is false and the field is unfocused
                    // and empty. The label text replaces the hint only while focused or filled, so
                    // an empty unfocused field shows the hint as its label.
                    Text(
                        text = if (label != null && (isFocused || !isEmpty)) label else hintText,
                        color = if (isError && highlightEmpty) MaterialTheme.colorScheme.error else Color.Unspecified,
                        maxLines = if (singleLineLabel) 1 else Int.MAX_VALUE,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            },
            placeholder = {
                if (highlightEmpty && isFocused && value.isNullOrEmpty()) {
                    // The placeholder shows the hint inside a focused empty field. It is skipped
                    // when highlightEmpty is false.
                    Text(text = hintText)
                }
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            supportingText = {
                when {
                    !supportingText.isNullOrEmpty() -> Text(text = supportingText)
                    // The counter appears only when there is no supporting text and no error. For
                    // example, value "abc" with maxLength 10 shows "3/10", and a null value counts
                    // as length 0.
                    maxLength != null && !isError -> Text(text = "${value.orEmpty().length}/$maxLength")
                }
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = singleLine,
            minLines = minLines,
            interactionSource = interactionSource,
            colors = colors,
        )
        // The overlay's end padding leaves space for a trailing icon. The field's own text is
        // transparent in this mode, so only this single ellipsized line is visible.
        if (textOverflow != null) {
            if (value != null) {
                Text(
                    text = value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp, top = 0.dp, end = 38.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Maps a ValidationResult onto BaseTextField. Error state is the inverse of isValid, and the
 * supporting line comes from the caller's text or from the validation message.
 */
@Composable
fun ValidatedTextField(
    value: String?,
    onValueChange: (String) -> Unit,
    hintText: String,
    validationResult: ValidationResult,
    modifier: Modifier,
    highlightEmpty: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    isRequired: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    minLines: Int = 1,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    adjustCursor: Boolean = false,
    textOverflow: TextOverflow? = null,
    maxLength: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The caller's supporting text wins only on a success result. Any other result, and a success
    // with no supporting text, goes through validationMessage. That can return an empty string,
    // which BaseTextField treats as no text, so the length counter can show instead.
    val message = if (validationResult == SuccessValidationResult && supportingText != null) {
        supportingText
    } else {
        validationMessage(validationResult, isRequired)
    }
    BaseTextField(
        value = value,
        onValueChange = onValueChange,
        hintText = hintText,
        modifier = modifier,
        highlightEmpty = highlightEmpty,
        supportingText = message,
        singleLine = singleLine,
        minLines = minLines,
        enabled = enabled,
        readOnly = readOnly,
        trailingIcon = trailingIcon,
        prefix = prefix,
        isError = !validationResult.isValid,
        keyboardOptions = keyboardOptions,
        adjustCursor = adjustCursor,
        onFocusChanged = onFocusChanged,
        textOverflow = textOverflow,
        maxLength = maxLength,
        interactionSource = interactionSource,
    )
}

/**
 * Read-only date field that shows the date as day.month.year and opens a Material date picker on
 * press. Nothing is typed in, so onValueChange is a no-op and the value changes only through
 * onDateChanged.
 */
@Composable
fun DateTextField(
    date: Date?,
    onDateChanged: (Date) -> Unit,
    hintText: String,
    modifier: Modifier,
    allowFuture: Boolean = false,
    supportingText: String? = null,
    minDate: Date?,
    maxDate: Date? = null,
    isError: Boolean = false,
    onFocusChanged: ((Boolean) -> Unit)? = null,
) {
    val (showPicker, setShowPicker) = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val text = date?.format("dd.MM.yyyy")
    // A press on the read-only field opens the picker
    val interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
        LaunchedEffect(interactionSource) {
            // This collects the field's interactions for as long as the composable stays composed.
            // Only a press release opens the picker, so a press that is cancelled, such as one
            // that turns into a scroll, does not.
            interactionSource.interactions.collect {
                if (it is PressInteraction.Release) {
                    setShowPicker(true)
                }
            }
        }
    }
    BaseTextField(
        value = text,
        onValueChange = {},
        hintText = hintText,
        modifier = modifier,
        supportingText = supportingText,
        singleLine = true,
        readOnly = true,
        trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
        isError = isError,
        interactionSource = interactionSource,
    )
    if (showPicker) {
        val datePickerState = rememberDatePickerState(
            selectableDates = object : SelectableDates {
                // A day can be chosen only if it passes all three checks: not before minDate, not
                // after maxDate, and, unless future dates are allowed, not after the current
                // moment. The picker's UTC midnight millis are compared directly with the Date
                // millis.
                override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                    (minDate == null || utcTimeMillis >= minDate.time) &&
                        (maxDate == null || utcTimeMillis <= maxDate.time) &&
                        (allowFuture || utcTimeMillis <= System.currentTimeMillis())
            }
        )
        // Confirming with no day selected still closes the dialog without calling onDateChanged.
        // Every way of closing also clears focus, so the read-only field does not stay focused.
        DatePickerDialog(
            onDismissRequest = {
                setShowPicker(false)
                focusManager.clearFocus()
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        datePickerState.selectedDateMillis?.let { onDateChanged(Date(it)) }
                        setShowPicker(false)
                        focusManager.clearFocus()
                    },
                    content = { Text("OK") }
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        setShowPicker(false)
                        focusManager.clearFocus()
                    }
                ) { Text("Скасувати") }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
    if (onFocusChanged != null) {
        val pickerShown = remember { mutableStateOf(false) }
        // Focus is reported from picker visibility, not from the field. The pickerShown flag
        // suppresses a false report on first composition, so false is reported only after the
        // picker has opened at least once.
        LaunchedEffect(showPicker) {
            if (showPicker) {
                pickerShown.value = true
                onFocusChanged(true)
            } else if (pickerShown.value) {
                onFocusChanged(false)
            }
        }
    }
}

/**
 * Wraps DateTextField with the validation message and error state. minDate is always null here, so
 * only maxDate and the future-date rule limit the picker.
 */
@Composable
fun ValidatedDateTextField(
    date: Date?,
    locale: Locale,
    onDateChanged: (Date) -> Unit,
    hintText: String,
    validationResult: ValidationResult,
    modifier: Modifier,
    isRequired: Boolean,
    maxDate: Date? = null,
    onFocusChanged: ((Boolean) -> Unit)?,
) {
    DateTextField(
        date = date,
        onDateChanged = onDateChanged,
        hintText = hintText,
        modifier = modifier,
        supportingText = validationMessage(validationResult, isRequired),
        minDate = null,
        maxDate = maxDate,
        isError = !validationResult.isValid,
        onFocusChanged = onFocusChanged,
    )
}

/**
 * Lays out a date field and a time field side by side. Each takes half the row, with a 16dp gap,
 * and both get the same supporting string. minDate limits only the date field. The two values are
 * separate Dates, each set through its own callback.
 */
@Composable
fun DateTimeFields(
    date: Date?,
    onDateChanged: (Date) -> Unit,
    time: Date?,
    onTimeChanged: (Date) -> Unit,
    modifier: Modifier,
    minDate: Date?,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            DateTextField(
                date = date,
                onDateChanged = onDateChanged,
                hintText = stringResource(2131887072),
                modifier = Modifier.weight(1f),
                supportingText = stringResource(2131886693),
                minDate = minDate,
                maxDate = null,
            )
            TimeTextField(
                date = time,
                onTimeChanged = onTimeChanged,
                modifier = Modifier.weight(1f),
                supportingText = stringResource(2131886693),
            )
        }
    }
}

/**
 * Hosts a platform DatePicker inside Compose and reports only its year and month. The view is
 * created once by the factory, so later changes to date, minDate or maxDate do not update the
 * existing picker.
 */
@Composable
fun MonthYearPicker(
    date: MonthYear,
    minDate: Date?,
    maxDate: Date?,
    onDateChanged: (MonthYear) -> Unit,
    modifier: Modifier,
) {
    AndroidView(
        factory = { context ->
            android.widget.DatePicker(context).apply {
                minDate?.let { this.minDate = it.time }
                maxDate?.let { this.maxDate = it.time }
                // The platform picker counts months from zero and MonthYear from one. For example,
                // month 3 opens at index 2, and picking index 4 reports month 5. The day is fixed
                // to 1 and ignored in the callback.
                init(date.year, date.month - 1, 1) { _, selectedYear, selectedMonth, _ ->
                    onDateChanged(MonthYear(selectedMonth + 1, selectedYear))
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Read-only field that shows a MonthYear formatted with a locale skeleton and capitalized. On
 * press it opens a dialog with a platform month-year picker. The dialog's selection stays local
 * until OK is tapped, and dismissing it discards the selection.
 */
@Composable
fun MonthYearTextField(
    monthYear: MonthYear?,
    locale: Locale,
    onDateChanged: (MonthYear) -> Unit,
    hintText: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    minDate: Date? = null,
    maxDate: Date? = null,
    isError: Boolean = false,
    skeleton: String = "MMMM yyyy",
    onFocusChanged: ((Boolean) -> Unit)? = null,
) {
    val (showPicker, setShowPicker) = remember { mutableStateOf(false) }
    // The text is formatted from the first day of the month, so the skeleton decides which month
    // and year parts appear.
    val text = monthYear?.let {
        TextFormatter.capitalize(it.firstDayOfMonth().formatWithSkeleton(skeleton, locale), locale)
    }
    // A press on the read-only field opens the picker
    val interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect {
                if (it is PressInteraction.Release) {
                    setShowPicker(true)
                }
            }
        }
    }
    BaseTextField(
        value = text,
        onValueChange = {},
        hintText = hintText,
        modifier = modifier,
        highlightEmpty = false,
        singleLineLabel = true,
        supportingText = supportingText,
        singleLine = true,
        readOnly = true,
        trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
        unfocusedColor = AppColorPalette.textSecondary,
        isError = isError,
        interactionSource = interactionSource,
    )
    if (showPicker) {
        // This state is remembered inside the picker branch, so it is dropped when the dialog
        // closes and set up again on each opening. It starts from the current value, then
        // maxDate's month, then today's month.
        val selected = remember {
            mutableStateOf(monthYear ?: maxDate?.toMonthYear() ?: Date().toMonthYear())
        }
        AppAlertDialog(
            actions = {
                TextButton(
                    onClick = {
                        onDateChanged(selected.value)
                        setShowPicker(false)
                    }
                ) { Text("OK") }
            },
            title = stringResource(2131886269),
            onDismiss = { setShowPicker(false) },
        ) {
            // Each change of the spinner updates only the local selection. onDateChanged is called
            // only from the OK button.
            MonthYearPicker(selected.value, minDate, maxDate, { selected.value = it }, Modifier)
        }
    }
    if (onFocusChanged != null) {
        val pickerShown = remember { mutableStateOf(false) }
        LaunchedEffect(showPicker) {
            if (showPicker) {
                pickerShown.value = true
                onFocusChanged(true)
            } else if (pickerShown.value) {
                onFocusChanged(false)
            }
        }
    }
}

/**
 * Passes validation state and message through to MonthYearTextField, with all picker limits and
 * the skeleton supplied by the caller.
 */
@Composable
fun ValidatedMonthYearTextField(
    monthYear: MonthYear?,
    locale: Locale,
    onDateChanged: (MonthYear) -> Unit,
    hintText: String,
    validationResult: ValidationResult,
    modifier: Modifier,
    isRequired: Boolean,
    minDate: Date?,
    maxDate: Date?,
    skeleton: String,
    onFocusChanged: ((Boolean) -> Unit)?,
) {
    MonthYearTextField(
        monthYear = monthYear,
        locale = locale,
        onDateChanged = onDateChanged,
        hintText = hintText,
        modifier = modifier,
        supportingText = validationMessage(validationResult, isRequired),
        minDate = minDate,
        maxDate = maxDate,
        isError = !validationResult.isValid,
        skeleton = skeleton,
        onFocusChanged = onFocusChanged,
    )
}

/**
 * Phone input where the caller's value includes the +380 prefix. The field shows the rest with
 * spaces inserted, and the prefix appears as a fixed visual prefix.
 */
@Composable
fun PhoneTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    validationResult: ValidationResult,
    @StringRes label: Int,
    modifier: Modifier,
    prefix: String,
    isRequired: Boolean,
) {
    val prevFormatted = remember { mutableStateOf(value) }
    // The +380 prefix is removed, then a space is put before each character whose index in the
    // stripped string is listed in TextFormatter.phoneSpacePositions, unless that character is
    // already a space.
    val filteredInput = value.replace(
        oldValue = "+380",
        newValue = ""
    ).mapIndexed { index, char ->
        if (index in TextFormatter.phoneSpacePositions && char != ' ') " $char" else char
    }.joinToString(separator = "")
    // Cursor adjustment is asked for only in a composition where the formatted text differs from
    // the previous one. This lets BaseTextField push the cursor past a space that formatting
    // inserted.
    val shouldAdjustCursor = filteredInput != prevFormatted.value
    prevFormatted.value = filteredInput

    // Edits are turned back into the stored form by removing all spaces and adding the prefix
    // again. For example, "67 123" becomes "+38067123".
    ValidatedTextField(
        value = filteredInput,
        onValueChange = {
            onValueChanged("+380" + it.replace(" ", ""))
        },
        hintText = stringResource(label),
        validationResult = validationResult,
        modifier = modifier,
        prefix = { Text(text = "+380") },
        isRequired = isRequired,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
        onFocusChanged = onFocusChanged,
        adjustCursor = shouldAdjustCursor,
    )
}

/**
 * Search box made of an icon, a bare text field and a clear icon that appears only when there is
 * text. The caller's focusRequester lets outside code move focus into the input.
 */
@Composable
fun SearchField(
    text: String,
    onChange: (String) -> Unit,
    onClear: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .border(width = 1.dp, color = AppColorPalette.border, shape = MaterialTheme.shapes.extraSmall)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(2131231152),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 2.dp),
            tint = Color.Unspecified,
        )
        Box(modifier = Modifier.weight(1f)) {
            // The hint text is drawn under the input in the same Box and is present only while the
            // text is empty, so it acts as a placeholder.
            if (text.isEmpty()) {
                Text(
                    text = stringResource(2131887173),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColorPalette.border,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            BasicTextField(
                value = text,
                onValueChange = onChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = AppColorPalette.textPrimary),
            )
        }
        // The clear icon calls onClear instead of onChange(""), so clearing is left to the caller.
        if (text.isNotEmpty()) {
            Icon(
                painter = painterResource(2131231034),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClear() },
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Alert dialog with OK and cancel buttons around any content. Both the cancel button and a dismiss
 * request call onDismiss, and only OK calls onConfirm.
 */
@Composable
fun TimePickerDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text("OK") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Скасувати") }
        },
        text = { content() },
    )
}

/**
 * Read-only field that shows a Date as hours:minutes and opens a time picker on press. Confirming
 * builds a new Date on the same day with the picked hour and minute.
 */
@Composable
fun TimeTextField(
    date: Date?,
    onTimeChanged: (Date) -> Unit,
    modifier: Modifier,
    supportingText: String?,
) {
    val (showPicker, setShowPicker) = remember { mutableStateOf(false) }
    val hintText = stringResource(2131887151)
    val text = date?.format("HH:mm")
    // A press on the read-only field opens the picker
    val interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect {
                if (it is PressInteraction.Release) {
                    setShowPicker(true)
                }
            }
        }
    }
    BaseTextField(
        value = text,
        onValueChange = {},
        hintText = hintText,
        modifier = modifier,
        supportingText = supportingText,
        readOnly = true,
        trailingIcon = { Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null) },
        interactionSource = interactionSource,
    )
    if (showPicker) {
        // Without a date, the current moment supplies the day. It is captured at composition,
        // while the dialog is showing.
        val selectedDate = date ?: Date()
        val timePickerState = rememberTimePickerState()
        TimePickerDialog(
            onDismiss = { setShowPicker(false) },
            onConfirm = {
                val calendar = Calendar.getInstance().apply {
                    // Only HOUR_OF_DAY and MINUTE are replaced; seconds and milliseconds are kept.
                    // For example, an input of 10:15:42 confirmed at 14:30 gives 14:30:42 on the
                    // same day.
                    time = selectedDate
                    set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                    set(Calendar.MINUTE, timePickerState.minute)
                }
                onTimeChanged(calendar.time)
                setShowPicker(false)
            },
        ) {
            TimePicker(state = timePickerState)
        }
    }
}

/**
 * Same platform-picker hosting as MonthYearPicker, but only the selected year is reported. The
 * picker is set up once at creation.
 */
@Composable
fun YearPicker(
    date: Year,
    minDate: Date?,
    maxDate: Date?,
    onDateChanged: (Year) -> Unit,
    modifier: Modifier,
) {
    AndroidView(
        factory = { context ->
            android.widget.DatePicker(context).apply {
                minDate?.let { this.minDate = it.time }
                maxDate?.let { this.maxDate = it.time }
                // The month and day are fixed to January 1 and ignored in the callback, so only
                // year changes reach onDateChanged.
                init(date.year, 0, 1) { _, selectedYear, _, _ ->
                    onDateChanged(Year(selectedYear))
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Year version of MonthYearTextField. It shows a formatted, capitalized year and picks it through
 * a dialog, committing only on OK.
 */
@Composable
fun YearTextField(
    year: Year?,
    locale: Locale,
    onDateChanged: (Year) -> Unit,
    hintText: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    minDate: Date? = null,
    maxDate: Date? = null,
    isError: Boolean = false,
    skeleton: String = "yyyy",
    onFocusChanged: ((Boolean) -> Unit)? = null,
) {
    val (showPicker, setShowPicker) = remember { mutableStateOf(false) }
    val text = year?.let {
        TextFormatter.capitalize(it.firstDayOfYear().formatWithSkeleton(skeleton, locale), locale)
    }
    // A press on the read-only field opens the picker
    val interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect {
                if (it is PressInteraction.Release) {
                    setShowPicker(true)
                }
            }
        }
    }
    BaseTextField(
        value = text,
        onValueChange = {},
        hintText = hintText,
        modifier = modifier,
        highlightEmpty = false,
        singleLineLabel = true,
        supportingText = supportingText,
        singleLine = true,
        readOnly = true,
        trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
        unfocusedColor = AppColorPalette.textSecondary,
        isError = isError,
        interactionSource = interactionSource,
    )
    if (showPicker) {
        // This state is re-created on each opening. It starts from the current year, then
        // maxDate's year, then the current year.
        val selected = remember {
            mutableStateOf(year ?: maxDate?.toYear() ?: Date().toYear())
        }
        AppAlertDialog(
            actions = {
                TextButton(
                    onClick = {
                        onDateChanged(selected.value)
                        setShowPicker(false)
                    }
                ) { Text("OK") }
            },
            title = stringResource(2131886269),
            onDismiss = { setShowPicker(false) },
        ) {
            YearPicker(selected.value, minDate, maxDate, { selected.value = it }, Modifier)
        }
    }
    if (onFocusChanged != null) {
        val pickerShown = remember { mutableStateOf(false) }
        LaunchedEffect(showPicker) {
            if (showPicker) {
                pickerShown.value = true
                onFocusChanged(true)
            } else if (pickerShown.value) {
                onFocusChanged(false)
            }
        }
    }
}

/**
 * Passes validation state and message through to YearTextField, with the picker limits and
 * skeleton supplied by the caller.
 */
@Composable
fun ValidatedYearTextField(
    year: Year?,
    locale: Locale,
    onDateChanged: (Year) -> Unit,
    hintText: String,
    validationResult: ValidationResult,
    modifier: Modifier,
    isRequired: Boolean,
    minDate: Date?,
    maxDate: Date?,
    skeleton: String,
    onFocusChanged: ((Boolean) -> Unit)?,
) {
    YearTextField(
        year = year,
        locale = locale,
        onDateChanged = onDateChanged,
        hintText = hintText,
        modifier = modifier,
        supportingText = validationMessage(validationResult, isRequired),
        minDate = minDate,
        maxDate = maxDate,
        isError = !validationResult.isValid,
        skeleton = skeleton,
        onFocusChanged = onFocusChanged,
    )
}

/**
 * Chooses the supporting message. The result's own message resource comes first and is formatted
 * with an empty argument. Otherwise required fields get the required-field message. Otherwise an
 * empty string is returned, so a success on an optional field shows nothing.
 */
@Composable
fun validationMessage(validationResult: ValidationResult, isRequired: Boolean): String {
    val messageResId = validationResult.messageResId
    return if (messageResId != null) {
        // An empty string is passed as the format argument.
        stringResource(messageResId, "")
    } else if (isRequired) {
        stringResource(com.alveno.portal.R.string.error_required_field)
    } else {
        ""
    }
}

/**
 * The first error wins, and the receiver is checked before other. For example, two errors return
 * the receiver's error. Anything that is not an ErrorValidationResult counts as success.
 */
fun ValidationResult.combineValidation(
    other: ValidationResult
): ValidationResult = when {
    this is ErrorValidationResult -> this
    other is ErrorValidationResult -> other
    else -> SuccessValidationResult
}

/**
 * The result keeps the current time of day from Calendar.getInstance and changes only day, month
 * and year. The one-based month is stored as Calendar's zero-based month.
 */
fun MonthYear.firstDayOfMonth(): Date {
    val monthYear = this
    val calendar = Calendar.getInstance().apply {
        this[Calendar.DAY_OF_MONTH] = 1
        this[Calendar.MONTH] = monthYear.month - 1
        this[Calendar.YEAR] = monthYear.year
    }
    return calendar.time
}

/**
 * Like firstDayOfMonth, but the date is fixed to January 1 of the year, keeping the current time
 * of day.
 */
fun Year.firstDayOfYear(): Date {
    val year = this
    val calendar = Calendar.getInstance().apply {
        this[Calendar.DAY_OF_MONTH] = 1
        this[Calendar.MONTH] = 0
        this[Calendar.YEAR] = year.year
    }
    return calendar.time
}

/**
 * Calendar months start at zero, so one is added. For example, a Date in March has MONTH 2 and
 * becomes month 3.
 */
fun Date.toMonthYear(): MonthYear {
    val calendar = toCalendar()
    return MonthYear(
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.YEAR)
    )
}

fun Date.toYear(): Year {
    val calendar = toCalendar()
    return Year(calendar.get(Calendar.YEAR))
}

/**
 * Builds both results before combining them, so a blank string reports the not-blank failure, not
 * the format failure. The pattern needs a local part of letters, digits and +_.-, an @, a domain
 * of letters, digits, dots or hyphens, and a final dot with at least two letters.
 */
fun String.validateEmail(): ValidationResult {
    val notBlank = validateNotBlank()
    return notBlank.combineValidation(
        ValidationResultFactory.create(
            2131886595,
            Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(this)
        )
    )
}

/**
 * Whitespace-only strings count as blank, so "  " fails this check.
 */
fun String.validateNotBlank(): ValidationResult {
    return ValidationResultFactory.create(2131886693, !isBlank())
}
