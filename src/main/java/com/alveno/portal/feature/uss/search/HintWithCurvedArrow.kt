/*
 * Draws a full-width column that stacks a decorative curved arrow image above a centered caption
 * taken from a string resource.
 */
package com.alveno.portal.feature.uss.search

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.uss.UssImageIds

/**
 * The caller passes a string resource id for the caption. The column stacks both children from the
 * top and centers them horizontally across the full width.
 */
@Composable
fun HintWithCurvedArrow(
    @StringRes textResId: Int,
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // A tint of Color.Unspecified keeps the drawable's own colors rather than recoloring it. A
    // null contentDescription lets accessibility services skip the arrow as decorative.
    Icon(
        painter = painterResource(id = UssImageIds.curvedArrow),
        contentDescription = null,
        modifier = Modifier.padding(top = 40.dp),
        tint = Color.Unspecified,
    )
    // The caption sits 8dp under the arrow with 32dp side insets, so long hints wrap centered. It
    // uses bodyLarge with the size fixed at 16sp.
    Text(
        text = stringResource(id = textResId),
        modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
        color = AppColorPalette.hintTextColor,
        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp),
        textAlign = TextAlign.Center
    )
}
