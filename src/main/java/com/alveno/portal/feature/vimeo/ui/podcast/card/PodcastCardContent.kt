/*
 * Lays out a podcast card: an optional rounded cover image beside a column holding a line with the
 * date and duration, and a line with the title and an optional badge. In the wide layout, play and
 * details buttons follow below. fillWidth switches between the wide layout, where the duration is
 * pushed to the end of its row and the buttons appear, and a compact layout with a fixed 8dp gap
 * and no buttons. The duration text is built from podcast.durationS using string resources read
 * through the passed Context. The two callbacks are wired only to the buttons, so in the compact
 * layout nothing here calls them.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import actionbuttons.ResourceButton
import actionbuttons.SurveyResourceButton
import com.datadog.android.okhttp.i
import com.alveno.portal.R
import app.safeparcel.PodcastUIModel

@Composable
fun PodcastCardContent(
    fillWidth: Boolean,
    podcast: PodcastUIModel,
    imageRadius: Float,
    context: Context,
    showBadge: Boolean,
    onPlayClick: () -> Unit,
    onDetailsClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(all = 16.dp)
    ) {
        Row {
            val thumbnail = podcast.thumbnail
            // Without a thumbnail no Surface is added, so the text column starts at the card's
            // left padding with no 16dp gap.
            if (thumbnail != null) {
                Surface(
                    modifier = Modifier.padding(end = 16.dp),
                    shape = RoundedCornerShape(8)
                ) {
                    PodcastCoverImage(
                        size = imageRadius,
                        imageUri = thumbnail)
                }
            }

            Column {
                Row {
                    i(podcast.date, null)
                    // A weighted spacer takes all leftover width and pushes the duration to the
                    // end of the row; the compact layout uses a fixed 8dp gap instead.
                    if (fillWidth) {
                        Spacer(Modifier.weight(1f))
                    } else {
                        Spacer(Modifier.width(8.dp))
                    }

                    // Duration is stored in seconds
                    val totalSeconds = podcast.durationS / 60
                    // totalSeconds holds whole minutes, so this splits them: durationS 5400 gives
                    // totalSeconds 90, hours 1 and minutes 30; any part of durationS under a full
                    // minute is dropped.
                    val hours = totalSeconds / 60
                    val minutes = totalSeconds % 60

                    // Picks one of three formats: 2700 shows minutes only (45), 7200 shows hours
                    // only (2), and 5400 shows both (1 and 30).
                    val durationText = if (hours == 0) {
                        context.getString(R.string.video_duration_minutes, minutes)
                    } else {
                        if (minutes == 0) {
                            context.getString(R.string.video_duration_hours, hours)
                        } else {
                            context.getString(R.string.video_duration_hours_minutes, hours, minutes)
                        }
                    }

                    i(durationText, null)
                }
                Row {
                    // weight(1f) gives the title all remaining width, so the badge stays at the
                    // row's end.
                    Text(
                        text = podcast.name,
                        color = Color(0xFF373737),
                        modifier = Modifier.padding(top = 8.dp).weight(1f),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleMedium
                    )
                    if (showBadge) {
                        // An unspecified tint keeps the drawable's own colours.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_new_badge),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 8.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
        // Action buttons are only shown in the wide layout
        if (fillWidth) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                ResourceButton(
                    name = R.string.play,
                    onClick = onPlayClick,
                    modifier = Modifier.weight(1f),
                )

                SurveyResourceButton(
                    name = R.string.show_details,
                    onClick = onDetailsClick,
                    iconRes = R.drawable.ic_show_details,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}
