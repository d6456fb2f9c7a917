package app.streaming.ui

import android.net.Uri
import app.liveevent.LiveEventUIModel
import com.alveno.portal.domain.model.streaming.StreamingDataModel
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.extensions.formatDate
import locale.toLocale
import java.util.Date

/**
 * One broadcast of the schedule as its card shows it, in one language: the date, the time span,
 * the name, and the live event to open (null when the broadcast has no stream in that language).
 * Joining is possible while the broadcast runs.
 */
data class StreamingUiModel(
    val name: String,
    val date: String,
    val time: String,
    val liveEvent: LiveEventUIModel?,
    val isJoinButtonEnabled: Boolean,
)

fun StreamingDataModel.toStreamingUiModel(locale: AppLocale, now: Date = Date()): StreamingUiModel {
    val url = if (locale == AppLocale.UA) urlUA else urlEN
    val liveEvent = url.takeIf { it.isNotBlank() }?.let {
        LiveEventUIModel(
            url = Uri.parse(it),
            eventId = if (locale == AppLocale.UA) liveEventIdUA else liveEventIdEN,
            embedId = if (locale == AppLocale.UA) embedIdUA else embedIdEN,
        )
    }
    return StreamingUiModel(
        name = if (locale == AppLocale.UA) nameUA else nameEN,
        date = formatDate(startTime, locale.toLocale()),
        time = startTime.formatDate("HH:mm", locale.toLocale()) + " - " + endTime.formatDate("HH:mm", locale.toLocale()),
        liveEvent = liveEvent,
        isJoinButtonEnabled = liveEvent != null && !now.before(startTime) && now.before(endTime),
    )
}

fun List<StreamingDataModel>.toStreamingUiModels(locale: AppLocale) = map { it.toStreamingUiModel(locale) }
