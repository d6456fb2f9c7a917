/*
 * Draws the header row of a filters bottom sheet. A bold title, looked up from the string resource
 * id in title, sits on the left, and a clear button sits on the right. The button's activated look
 * comes from clearEnabled, and tapping it calls clear, so the caller owns both the state and the
 * reset logic.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.buttons.ActivatableTextActionButton
import com.alveno.portal.feature.core.uicomponents.theme.paletteColor2
import com.alveno.portal.feature.uss.UssStringIds

@Composable
internal fun FiltersBottomSheetHeader(
    title: Int,
    clearEnabled: Boolean,
    clear: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 16f.dp, top = 4f.dp, end = 16f.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(title),
            color = paletteColor2,
            style = MaterialTheme.typography.titleMedium,
            fontSize = 18f.sp,
            fontWeight = FontWeight.Bold
        )

        // Weight 1f makes the spacer take all the row width the other two children leave over, so
        // the clear button stays at the end whatever the title's length.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        ActivatableTextActionButton(
            buttonTitle = UssStringIds.clear,
            onClick = clear,
            isActivated = clearEnabled
        )
    }
}
