/*
 * Shows a read-only outlined text field holding a formatted date and opens a Material 3 date
 * picker dialog when the field is tapped. Field taps reach the composable through a shared
 * interaction source, which flips a remembered showPicker flag. The dialog passes the confirmed
 * date back to the caller, and changes of that flag can be reported as focus changes. The
 * validation variant maps a ValidationResult to the field's supporting text and error state.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.Icon
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.core.uicomponents.buttons.TextActionButton
import com.alveno.portal.feature.core.extensions.formatDate
import com.alveno.portal.feature.core.extensions.isBetween
import com.alveno.portal.feature.core.extensions.isYearInRange
import java.util.Date
import java.util.Locale

/**
 * The date is shown only as text, and the user can change it only through the dialog. The picker
 * starts at initDate, is limited by minDate and maxDate, and sends the chosen value through
 * onDateChanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
fun DateTextField(
    date: Date?,
    locale: Locale,
    onDateChanged: (date: Date) -> Unit,
    hintText: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    initDate: Date? = null,
    minDate: Date? = null,
    maxDate: Date? = null,
    isError: Boolean = false,
    onFocusChanged: ((Boolean) -> Unit)? = null,
) {
    // The destructured setter lets the dialog callbacks close the picker without a separate var.
    val (showPicker, setShowPicker) = remember { mutableStateOf(false) }
    // A null date leaves the field empty, so the hint is shown instead.
    val dateText = date?.let { formatDate(it, locale) }

    val interactionSource = remember { MutableInteractionSource() }
    // Taps are caught from the interaction stream because the field is read-only. Only a Release
    // opens the picker, so one tap sets the flag once.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                // Show dialog
                setShowPicker(true)
            }
        }
    }

    BaseTextField(
        value = dateText,
        onValueChange = { /* Do nothing */ },
        hintText = hintText,
        modifier = modifier,
        readOnly = true,
        supportingText = supportingText,
        singleLine = true,
        isError = isError,
        interactionSource = interactionSource,
        trailingIcon = {
            DateCalendarIcon()
        },
    )

    // The picker state is created only while the dialog is shown, so each opening starts again
    // from initDate.
    if (showPicker) {
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initDate?.time,
            selectableDates = object : SelectableDates {
                // The picker calls this to decide which years can be picked in its year list.
                override fun isSelectableYear(year: Int): Boolean {
                    return isYearInRange(year, minDate, maxDate)
                }

                // The picker calls this for each day, passing UTC milliseconds. The millis are
                // wrapped in a Date so they can be checked against the same bounds.
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    return isBetween(Date(utcTimeMillis), minDate, maxDate)
                }
            },
        )

        DatePickerDialog(
            onDismissRequest = { setShowPicker(false) },
            dismissButton = {
                TextActionButton(android.R.string.cancel, {
                    setShowPicker(false)
                })
            },
            confirmButton = {
                TextActionButton(android.R.string.ok, {
                    // If no day is selected, selectedDateMillis is null, so OK closes the dialog
                    // without calling onDateChanged.
                    datePickerState.selectedDateMillis?.let {
                        onDateChanged(Date(it))
                    }
                    setShowPicker(false)
                })
            },
        ) {
            DatePicker(
                state = datePickerState,
            )
        }
    }

    if (onFocusChanged != null) {
        // The flag is remembered across recompositions. It swallows the effect's first run, where
        // showPicker is false only because the field was just composed. After that, opening the
        // picker reports true and closing it reports false.
        var initShowPickerSkipped by remember { mutableStateOf(false) }
        LaunchedEffect(showPicker) {
            if (!initShowPickerSkipped) {
                initShowPickerSkipped = true
            } else {
                onFocusChanged(showPicker)
            }
        }
    }
}

@Suppress("LongParameterList")
@Composable
fun DateTextFieldWithValidation(
    date: Date?,
    locale: Locale,
    onDateChanged: (date: Date) -> Unit,
    hintText: String,
    validationResult: ValidationResult,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    initDate: Date? = null,
    minDate: Date? = null,
    maxDate: Date? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
) {
    // The field is in the error state whenever the result is not valid. Whether isMandatory is
    // true changes only the supporting text.
    DateTextField(
        date = date,
        locale = locale,
        onDateChanged = onDateChanged,
        hintText = hintText,
        modifier = modifier,
        supportingText = validationMessage(validationResult, isMandatory),
        initDate = initDate,
        minDate = minDate,
        maxDate = maxDate,
        isError = !validationResult.isValid,
        onFocusChanged = onFocusChanged,
    )
}

@Composable
private fun DateCalendarIcon() {
    Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
}
