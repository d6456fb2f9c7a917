/*
 * Draws one filter value as a checkbox followed by its text, with a 1dp full-width separator line
 * underneath. The item keeps no checked state itself: isChecked comes from the caller and a tap
 * only calls onCheck, so the box changes only when the caller recomposes it with a new value.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.AppCheckbox
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@Composable
fun FilterValueItem(
    item: FilterValueUIModel,
    isChecked: Boolean,
    onCheck: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The 8dp bottom padding sits inside the column, leaving a gap between the text row and
        // the separator.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(bottom = 8.dp),
        ) {
            // Only the checkbox takes taps, because the text beside it has no click handler.
            AppCheckbox(
                isChecked = isChecked,
                onCheck = { onCheck() },
            )
            Text(
                text = item.value,
                style = MaterialTheme.typography.labelMedium,
                color = AppColorPalette.mainText,
            )
        }
        // Thin full-width separator below the row
        Surface(
            color = AppColorPalette.separator,
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
        ) {}
    }
}
