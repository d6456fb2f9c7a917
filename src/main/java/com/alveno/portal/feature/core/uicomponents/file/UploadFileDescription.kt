/*
 * Stacks the upload rules from top to bottom: a formatted maximum-count line, an optional
 * mandatory mark, and a caller-supplied description. Two nested CompositionLocalProvider calls set
 * the text style and content color once. All three Text calls inherit both values instead of
 * repeating the parameters.
 */
package com.alveno.portal.feature.core.uicomponents.file

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

import com.alveno.portal.R

@Composable
fun UploadFileDescription(
    maxCount: Int,
    description: String,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Text uses LocalTextStyle as its default style, so every Text below is bodyMedium unless
        // it passes its own style.
        CompositionLocalProvider(
            LocalTextStyle
                provides MaterialTheme.typography.bodyMedium
        ) {
            // Text without an explicit color falls back to LocalContentColor when its style sets
            // no color either.
            CompositionLocalProvider(
                LocalContentColor
                    provides AppColorPalette.paletteColor16
            ) {
                // maxCount is the resource's format argument and is not checked here, so zero or
                // negative values are shown as given.
                Text(
                    text = stringResource(R.string.maxFilesCount, maxCount)
                )
                if (isMandatory) {
                    Text(
                        text = stringResource(R.string.mandatoryMark),
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
                // An empty description still adds a Text with its 8 dp top padding, which leaves a
                // gap under the previous line.
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}
