/*
 * Renders a full-width action button labelled from the vacation string resource id and forwards
 * taps to the caller's onClick.
 */
package com.alveno.portal.feature.vacations.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.R

@Composable
fun CreateVacationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is kept and fillMaxWidth is chained after it.
    ActionButton(
        textResId = R.string.CREATE_VACATION_BUTTON,
        onClick = onClick,
        modifier = modifier.fillMaxWidth()
    )
}
