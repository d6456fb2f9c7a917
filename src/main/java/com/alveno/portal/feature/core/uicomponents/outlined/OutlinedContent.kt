/*
 * Draws an outlined field whose label sits inside the border while the content is empty and floats
 * over the top edge once it has a value. EmptyCheckableContent supplies both the emptiness test
 * and the composable that renders the value. isEmpty is called twice per composition: once to
 * choose the inner body and once to decide whether to draw the floating label. An optional
 * trailing icon follows the weighted body inside the same bordered row.
 */
package com.alveno.portal.feature.core.uicomponents.outlined

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@Composable
fun OutlinedContent(
    @StringRes labelResId: Int,
    content: EmptyCheckableContent,
    @DrawableRes trailingIconResId: Int? = null,
    onTrailingIconClick: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The 12.dp top padding moves the border down so that the floating label, drawn later at
        // the outer Box's top-start, sits across the border line. The clip keeps the content
        // inside the rounded small shape.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = AppColorPalette.paletteColor18,
                    shape = MaterialTheme.shapes.small
                )
                .clip(MaterialTheme.shapes.small)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the body all the width the trailing icon leaves free, which
                // keeps the icon at the right end.
                Box(
                    modifier = Modifier
                        .padding(6.dp)
                        .weight(1f)
                ) {

                    when {
                        // While the field is empty, the label serves as placeholder text inside
                        // the border, and no floating label is drawn.
                        content.isEmpty() -> {
                            Text(
                                text = stringResource(labelResId),
                                style = MaterialTheme.typography.bodySmall,
                                color = AppColorPalette.paletteColor6,
                                modifier = Modifier.padding(4.dp)
                            )
                        }

                        else -> {
                            // The caller's composable gets its own 6.dp padding on top of this
                            // Box's 6.dp, so the value sits 12.dp in from the border.
                            content.content(
                                Modifier
                                    .padding(6.dp)
                                    .fillMaxWidth()
                            )

                        }
                    }

                }

                // tint Color.Unspecified keeps the drawable's own colours.
                if (trailingIconResId != null) {
                    Icon(
                        modifier = Modifier
                            .clickable {
                                // The icon is clickable even when no callback is given, so a tap
                                // with a null handler does nothing.
                                if (onTrailingIconClick != null) {
                                    onTrailingIconClick()
                                }
                            }
                            .padding(8.dp),
                        painter = painterResource(id = trailingIconResId),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        }
        // Once content is filled, the label moves onto the top border
        if (!content.isEmpty()) {
            // The background fill behind the label hides the border line where the text crosses
            // it.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(AppColorPalette.paletteColor33)
            ) {
                Text(
                    text = stringResource(labelResId),
                    style = MaterialTheme.typography.labelSmall.copy(
                        lineHeight = 12.sp
                    ),
                    color = AppColorPalette.paletteColor18,
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp)
                )
            }
        }
    }
}
