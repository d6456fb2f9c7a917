/*
 * Parts of the document filter sheets, written from their callers (uss/ui/search/filters): the
 * sheet's Cancel / Save row and a plain hint line.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/** Cancel and Save side by side; Save only while [isSaveEnabled]. */
@Composable
fun BottomSheetButtons(isSaveEnabled: Boolean, onSave: () -> Unit, onCancel: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedActionButtonResId(R.string.cancel, onCancel, Modifier.weight(1f))
        ActionButton(R.string.save, onSave, Modifier.weight(1f), enabled = isSaveEnabled)
    }
}

/** One line of hint text from a string resource. */
@Composable
fun HintText(textResId: Int) {
    Text(stringResource(textResId), style = MaterialTheme.typography.bodyMedium, color = AppColorPalette.labelColor,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}
