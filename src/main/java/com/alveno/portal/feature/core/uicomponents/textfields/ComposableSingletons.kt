package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import resources.UiStateDefaults
import java.util.Locale

/**
 * Calendar icon shown as the trailing icon of the date text field.
 */
val dateTextFieldTrailingIcon: @Composable () -> Unit = {
    Icon(painterResource(UiStateDefaults.calendarIconRes), contentDescription = null)
}

/**
 * Calendar icon shown as the trailing icon of the month/year text field, drawn in its own colors.
 */
val monthYearTextFieldTrailingIcon: @Composable () -> Unit = {
    Icon(
        painterResource(UiStateDefaults.calendarMonthIconRes),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

/**
 * Month/year text field sample with default settings.
 */
val monthYearTextFieldPreview: @Composable () -> Unit = {
    MonthYearTextField(
        MonthYear(4, 2024),
        Locale.getDefault(),
        {},
        "Оберіть дату",
    )
}

/**
 * Month/year text field sample with the last flag switched on.
 */
val monthYearTextFieldEnabledPreview: @Composable () -> Unit = {
    MonthYearTextField(
        MonthYear(4, 2024),
        Locale.getDefault(),
        {},
        "Оберіть дату",
        enabled = true,
    )
}
