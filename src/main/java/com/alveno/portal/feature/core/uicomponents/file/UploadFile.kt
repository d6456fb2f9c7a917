/*
 * Shows a dashed, tappable upload area that opens the system file picker and checks the picked
 * files before passing them on. A tap launches the picker with the allowed MIME types. The result
 * goes through three filters in turn: type, then size, then count. The remaining URIs are turned
 * into files and sent to onFileUpload with one status that describes what was dropped.
 */
package com.alveno.portal.feature.core.uicomponents.file

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.extensions.filterByMimeType
import com.alveno.portal.feature.core.extensions.filterBySize
import com.alveno.portal.feature.core.extensions.toFilesWithLimit

@Composable
fun UploadFile(
    title: String,
    availableMimeTypes: List<String>,
    maxCount: Int,
    maxAllowedSizeBytes: Long,
    onFileUpload: UploadFilesListener,
    modifier: Modifier = Modifier
) {
    // Read here during composition so the result callback, which runs later, can resolve URIs with
    // it.
    val context = LocalContext.current

    // Multiple selection is requested only when maxCount is above 1. The count limit itself is
    // applied after the pick by take(maxCount).
    val filePicker = rememberLauncherForActivityResult(
        contract = MultipleFilesPickerContract(maxCount > 1),
        onResult = { uris ->
            val incorrectMimeTypesUris = uris.filterByMimeType(
                context = context,
                mimeTypes = availableMimeTypes
            )

            val uploadStatus = if (uris.size != incorrectMimeTypesUris.size) {
                // If the type filter returns fewer URIs than were picked, some were dropped for
                // their type.
                UploadResult.IncorrectExtension
            } else null

            val maxSizeExceededUris = incorrectMimeTypesUris.filterBySize(
                context = context,
                fileSizeBytes = maxAllowedSizeBytes
            )

            val uploadStatusSizeExceeded = if (incorrectMimeTypesUris.size != maxSizeExceededUris.size) {
                // Each later check replaces the earlier status, so only the last problem found is
                // reported. Count outranks size, size outranks type, and null means nothing was
                // dropped.
                UploadResult.MaxSizeExceeded
            } else uploadStatus


            val validUris = maxSizeExceededUris.take(maxCount)

            val uploadStatusMax = if (maxSizeExceededUris.size != validUris.size) {
                // Example: 5 files are picked, 1 is dropped by type and 1 by size, and maxCount is
                // 2. That leaves 2 URIs and gives MaxCountExceeded(filesAdded = 2), with the type
                // and size drops unreported.
                UploadResult.MaxCountExceeded(
                    filesAdded = validUris.size
                )
            } else uploadStatusSizeExceeded

            val files = validUris.toFilesWithLimit(
                context = context,
                fileSizeBytes = maxAllowedSizeBytes
            )
            onFileUpload(files, uploadStatusMax)
        }
    )

    // Each tap starts a new pick. The MIME list is the contract input and becomes
    // EXTRA_MIME_TYPES.
    UploadFileComponent(
        title = title,
        onClick = {
            filePicker.launch(availableMimeTypes)
        },
        modifier = modifier
    )
}

/**
 * Only draws the upload area and forwards taps, with no picker or validation of its own.
 */
@Composable
fun UploadFileComponent(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier.fillMaxWidth()
            .background(AppColorPalette.paletteColor21)
            .drawBehind {
                // Width and radius are in pixels because drawBehind draws in pixel units. The dash
                // pattern is 2 px drawn and 2 px gap.
                val strokeWidth = 2f
                val cornerRadius = 4f

                drawRoundRect(
                    color = AppColorPalette.paletteColor24,
                    topLeft = Offset.Zero,
                    size = this.size,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = Stroke(
                        width = strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(2f, 2f), 0f)
                    )
                )
            }
            .clickable(
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 14.dp,
                    bottom = 16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_upload),
                contentDescription = null,
                modifier = Modifier
                    .background(Color.Transparent)
                    .size(24.dp)
            )

            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = title,
                color = AppColorPalette.paletteColor24,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
