/*
 * Shows a read-only month-and-year field that opens a confirm dialog with a spinner picker when it
 * is tapped. A remembered interaction source reports taps, and each tap sets a remembered flag.
 * While the flag is set, the dialog holds a draft value that the picker updates, and the draft
 * reaches onDateChanged only on confirm. The picker wraps a platform DatePicker with its day
 * column hidden and passes months back to MonthYearValue counted from 1.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.datetime.formatToStringWithPattern
import com.alveno.portal.R.id as IdResources
import com.alveno.portal.R.layout as LayoutResources
import com.alveno.portal.R.string as StringResources
import app.util.capitalize
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton as ActionButtonWithResId
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import core.extensions.toCalendar
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A text field showing a month and year that opens a picker dialog when pressed.
 *
 * @param date The current [MonthYearValue] to display.
 * @param locale Locale used to format the displayed value.
 * @param onDateChanged Callback invoked with the picked value after dialog confirmation.
 * @param hintText Hint shown in the field.
 * @param modifier Optional modifier for the field.
 * @param supportingText Optional text to display below the field.
 * @param minDate Optional minimum allowed date.
 * @param maxDate Optional maximum allowed date.
 * @param isError Whether the field is shown in the error state.
 */
@Composable
internal fun MonthYearTextField(
    date: MonthYearValue,
    locale: Locale,
    onDateChanged: (MonthYearValue) -> Unit,
    hintText: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    minDate: Date? = null,
    maxDate: Date? = null,
    isError: Boolean = false
) {
    // Controls whether the dialog is shown; the setter is called from the tap collector and from
    // both dialog callbacks.
    val (showPicker, setShowPicker) = remember { mutableStateOf(false) }

    // The MonthYearValue extension below formats the value as a full month name followed by a
    // four-digit year in the given locale.
    val stringValue = date.capitalize(locale).capitalize(locale)
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on a remembered source, so the collector starts once and keeps running while the field
    // stays composed. Reacting to Release means the dialog opens when the finger lifts, not when
    // it first touches.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                setShowPicker(true)
            }
        }
    }

    // Typing is disabled by readOnly and the no-op change callback, so the only way to change the
    // value is through the dialog.
    TextField(
        stringValue,
        { },
        hintText,
        modifier,
        false,
        readOnly = true,
        supportingText = supportingText,
        singleLine = true,
        enabled = true,
        trailingIcon = {
            Icon(
                imageVector = Icons.Outlined.CalendarToday,
                contentDescription = null
            )
        },
        textColor = AppColorPalette.fieldTextColor(),
        isError = isError,
        interactionSource = interactionSource
    )

    if (showPicker) {
        // Remembered inside the if, so the draft leaves composition when the dialog closes and is
        // reset to the current date each time it opens. Dismissing the dialog discards the draft.
        var monthYear by remember { mutableStateOf(date) }
        AppAlertDialog(
            headline = stringResource(StringResources.monthYearDialogTitle),
            confirmButton = {
                ActionButtonWithResId(
                    stringResId = StringResources.confirm,
                    onClick = {
                        onDateChanged(monthYear)
                        setShowPicker(false)
                    },
                    modifier = Modifier
                )
            },
            onDismissRequest = {
                setShowPicker(false)
            }
        ) {
            MonthYearPicker(
                date = monthYear,
                minDate = minDate,
                maxDate = maxDate,
                onDateChanged = {
                    monthYear = it
                }
            )
        }
    }
}

/**
 * Hosts an inflated platform DatePicker with only month and year visible. The factory runs only
 * when the view is created, so date, minDate and maxDate are read at that point and callbacks
 * report changes as MonthYearValue.
 */
@Composable
internal fun MonthYearPicker(
    date: MonthYearValue,
    minDate: Date?,
    maxDate: Date?,
    onDateChanged: (MonthYearValue) -> Unit,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(LayoutResources.monthYearPicker, null)
            val picker = view.findViewById<DatePicker>(IdResources.datePicker)

            // Hide the day spinner so only month and year can be picked
            val dayId = Resources.getSystem().getIdentifier("day", "id", "android")
            if (dayId != 0) {
                // Uses the system id for the day spinner; when the id or the view is missing, the
                // day column stays visible.
                picker.findViewById<View>(dayId)?.visibility = View.GONE
            }

            minDate?.let {
                // DatePicker limits take epoch milliseconds, which Date.time supplies.
                picker.minDate = it.time
            }
            maxDate?.let {
                picker.maxDate = it.time
            }

            // The month is 1-based; day 0 rolls the date back into that month
            picker.init(date.year, date.month, 0) { _, year, month, _ ->
                onDateChanged(MonthYearValue(month + 1, year))
            }
            picker
        },
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Starts from the current instant and sets the day to 1 before the month. Otherwise, on the 31st,
 * setting February would roll over into March; month 2 becomes Calendar.MONTH 1.
 */
internal fun MonthYearValue.capitalize(locale: Locale): String {
    val cal = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, month - 1)
        set(Calendar.YEAR, year)
    }
    val date = cal.time
    return date.formatToStringWithPattern("MMMM yyyy", locale)
}

internal fun Date.toMonthYear(): MonthYearValue {
    val calendar = toCalendar()
    val month = calendar.get(Calendar.MONTH) + 1
    val year = calendar.get(Calendar.YEAR)
    return MonthYearValue(month, year)
}
