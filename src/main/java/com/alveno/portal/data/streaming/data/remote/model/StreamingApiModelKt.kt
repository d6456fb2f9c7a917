/*
 * Converts stream records into database entities. The date and time strings are joined with a Kyiv
 * UTC offset and parsed. The end time comes from the duration.
 */
@file:JvmName("StreamingApiModelKt")

package com.alveno.portal.data.streaming.data.remote.model

import extensions.addMinutes
import com.alveno.portal.feature.core.extensions.parseDate
import media.StreamingEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun StreamingApiModel.toDBModel(): StreamingEntity? {
    // Text is joined as date, time and offset, so time 18:30 with offset +0200 ends in "18:30
    // +0200". Text that fails to parse yields null.
    val date = parseDate(startDate + " " + startTime + " " + kyivOffset(startDate + " " + startTime), DATE_FORMATTER) ?: return null
    return StreamingEntity(
        nameUA = nameUA,
        nameEN = nameEN ?: "",
        description = description,
        startTime = date,
        endTime = date.addMinutes(duration),
        urlUA = urlUA ?: "",
        urlEN = urlEN ?: "",
        liveEventIdUA = liveEventIdUA,
        liveEventIdEN = liveEventIdEN,
        embedIdUA = embedIdUA,
        embedIdEN = embedIdEN
    )
}

fun List<StreamingApiModel>.toDBModelsList(): List<StreamingEntity> {
    // Records that fail to parse are dropped, so the result can be shorter than the input.
    return mapNotNull { it.toDBModel() }
}

// UTC offset of the Kyiv time zone, computed once at class load
private val DEFAULT_ZONE = SimpleDateFormat("Z").apply {
    // Used only when the offset for a record's own date and time cannot be computed.
    timeZone = TimeZone.getTimeZone("Europe/Kiev")
}.format(Date())

// UTC offset of the Kyiv time zone in effect at the given local "yyyy-MM-dd HH:mm" date and time
private fun kyivOffset(dateTime: String): String = try {
    val zone = TimeZone.getTimeZone("Europe/Kiev")
    val local = SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = zone }.parse(dateTime)
    SimpleDateFormat("Z").apply { timeZone = zone }.format(local!!)
} catch (e: Exception) {
    DEFAULT_ZONE
}

/**
 * Field order must match the concatenation in toDBModel.
 */
private const val DATE_FORMATTER = "yyyy-MM-dd HH:mm Z"
