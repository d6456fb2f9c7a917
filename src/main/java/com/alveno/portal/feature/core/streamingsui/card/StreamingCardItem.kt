/*
 * Renders one stream as a Material 3 card: date and time on top, then the stream name, then a join
 * button and an optional schedule button. All data comes from StreamingUiModel, and the composable
 * holds no state of its own; it only forwards clicks to the caller's lambdas. TimeText gives the
 * date and the time one shared grey style.
 */
package com.alveno.portal.feature.core.streamingsui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.R
import app.streaming.ui.StreamingUiModel
import app.liveevent.LiveEventUIModel
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId

/**
 * The join button's enabled state comes from isJoinButtonEnabled, while onJoinClick receives the
 * model's liveEvent. onScheduleClick defaults to a no-op, so callers that hide the schedule button
 * can omit it.
 */
@Composable
fun StreamingCardItem(
    streaming: StreamingUiModel,
    onJoinClick: (LiveEventUIModel) -> Unit,
    showScheduleButton: Boolean,
    modifier: Modifier = Modifier,
    onScheduleClick: () -> Unit = {},
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
        ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Row(
                modifier = Modifier
            ) {
                TimeText(
                    text = streaming.date,
                    modifier = Modifier
                )
                // The weighted spacer takes all free width, pushing the date to the start edge and
                // the time to the end edge.
                Spacer(Modifier.weight(1f))
                TimeText(
                    text = streaming.time,
                    modifier = Modifier
                )
            }
            Text(
                text = streaming.name,
                color = Color(0xFF373737),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(top = 16.dp),
            )
            // The join button has weight 1, so it fills whatever width the optional schedule
            // button leaves.
            Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                ActionButton(
                    textResId = R.string.streaming_list_item_button_join,
                    onClick = {
                        if (streaming.liveEvent != null) {
                            onJoinClick(streaming.liveEvent)
                        }
                    },
                    modifier = Modifier
                        .weight(1f),
                    enabled = streaming.isJoinButtonEnabled,
                )
                // When this is false, the row holds only the join button, which then spans the
                // full width.
                if (showScheduleButton) {
                    OutlinedActionButtonResId(
                        textResId = R.string.streaming_list_item_button_schedule,
                        onClick = onScheduleClick,
                        modifier = Modifier.padding(start = 8.dp),
                        suffixIconResId = R.drawable.calendar_plus__4_,
                    )
                }
            }
        }
    }
}

/**
 * Keeps titleMedium but at 15sp and in a lighter grey than the name, so the date and time read as
 * secondary.
 */
@Composable
fun TimeText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        color = Color(0xFF949596),
        style = MaterialTheme.typography.titleMedium.copy(fontSize = 15.sp),
        modifier = modifier
    )
}
