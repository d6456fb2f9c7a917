/*
 * Renders one podcast as a clickable card with an optional thumbnail, the date and duration, the
 * name, and optionally a play icon and a row of buttons at the bottom. PodcastCardItem reads only
 * from PodcastUIModel and keeps no state of its own. Taps go straight to the callbacks the caller
 * passes in. The showBottomButtons flag drives several layout choices at once: thumbnail size, how
 * the date and duration are spaced, and whether the button row is shown. TimeText gives the date
 * and the duration the same styling.
 */
package com.alveno.portal.feature.core.streamingsui.podcast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId

import com.alveno.portal.R

import formatting.DateFormatter

import app.safeparcel.PodcastUIModel

/**
 * Both a tap anywhere on the card and the Open button call onOpenClick. onAllClick defaults to a
 * no-op, so callers that hide the bottom buttons can leave it out.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PodcastCardItem(
    podcast: PodcastUIModel,
    onOpenClick: () -> Unit,
    showPlayButton: Boolean,
    showBottomButtons: Boolean,
    modifier: Modifier = Modifier,
    onAllClick: () -> Unit = {}
) {
    // With the button row the thumbnail is 80.dp square; without it, 72.dp.
    val thumbnailSize = if (showBottomButtons) 80.dp else 72.dp

    // Read during composition because DateFormatter.formatDuration needs a Context to build the
    // duration text.
    val context = LocalContext.current

    // The clickable modifier is added after the caller's modifier, so the whole card area, padding
    // included, responds to taps.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        modifier = modifier
            .fillMaxWidth()
            .clickable { onOpenClick() }
    ) {
        Column(
            Modifier
                .padding(16.dp)
        ) {
            Row {
                // When thumbnail is null, neither the Surface nor its end padding is emitted, so
                // the text column starts right at the card's inner padding.
                podcast.thumbnail?.let { uri ->
                    Surface(
                        modifier = Modifier
                            .padding(end = 16.dp),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        GlideImage(
                            model = uri,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(thumbnailSize)
                        )
                    }
                }
                Column {
                    Row {
                        TimeText(podcast.date)
                        if (showBottomButtons) {
                            // Pushes the duration to the end of the row
                            Spacer(Modifier.weight(1f))
                        } else {
                            // Without bottom buttons, a fixed 8.dp gap keeps the duration right
                            // next to the date.
                            Spacer(Modifier.width(8.dp))
                        }

                        // durationS is passed through unchanged, so its unit and the resulting
                        // format depend entirely on formatDuration.
                        TimeText(
                            DateFormatter.formatDuration(
                                podcast.durationS,
                                context
                            )
                        )
                    }
                    Row {
                        // weight(1f) gives the name all the width the play icon does not need, so
                        // a long name wraps instead of pushing the icon off the row.
                        Text(
                            text = podcast.name,
                            color = Color(0xFF373737),
                            style = MaterialTheme.typography.titleSmall,
                            textAlign = TextAlign.Start,
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .weight(1f)
                        )
                        // The icon has no contentDescription and no click handler of its own.
                        if (showPlayButton) {
                            Icon(
                                painter = painterResource(R.drawable.ic_play),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 8.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }
                }
            }
            if (showBottomButtons) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    // Only the Open button is weighted, so it fills the space left after the
                    // outlined All button takes its natural width plus the 8.dp gap.
                    ActionButton(
                        R.string.open,
                        onOpenClick,
                        Modifier
                            .weight(1f)
                    )
                    OutlinedActionButtonResId(
                        textResId = R.string.all,
                        onClick = onAllClick,
                        modifier = Modifier
                            .padding(start = 8.dp),
                        suffixIconResId = R.drawable.ic_all
                    )
                }
            }
        }
    }
}

/**
 * Shared by the date and duration labels so both use the same grey color and text style. The
 * modifier is passed through for the caller's layout.
 */
@Composable
fun TimeText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(0xFF949596),
        style = MaterialTheme.typography.bodySmall
    )
}
