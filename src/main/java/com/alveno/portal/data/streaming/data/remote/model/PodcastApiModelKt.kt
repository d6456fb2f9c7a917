/*
 * Converts API podcast models into database rows, filling missing fields with defaults and
 * dropping any item whose release time is absent or parses to null.
 */
@file:JvmName("PodcastApiModelKt")

package com.alveno.portal.data.streaming.data.remote.model

import com.alveno.portal.domain.utils.locale.AppLocale
import media.PodcastEntity
import com.alveno.portal.feature.core.extensions.parseDate
import java.util.UUID

private const val DATE_FORMATTER = "yyyy-MM-dd'T'HH:mm:ssZ"
private const val TAG_STREAM_RECORD = "StreamRecord"

fun PodcastApiModel.toDBModel(): PodcastEntity? {
    // A missing uri gets a fresh random UUID, so under REPLACE such an item always adds a new row
    // rather than overwriting one.
    val uri = uri ?: UUID.randomUUID().toString()
    val name = name ?: ""
    val description = description ?: ""
    val language = language ?: AppLocale.UA.apiCode
    val date = uploadDate?.parseDate(DATE_FORMATTER) ?: return null
    val durationS = durationS ?: 0
    val thumbnailUrl = thumbnail?.url
    val embedHtml = embed?.html
    // Counts as a stream recording only when some tag's name equals StreamRecord exactly, case
    // included.
    val isStreamRecord = tags.any { tag -> tag.name == TAG_STREAM_RECORD }

    return PodcastEntity(
        uri, name, description, language, date, durationS, thumbnailUrl, embedHtml, isStreamRecord
    )
}

fun List<PodcastApiModel>.toDBModelsList(): List<PodcastEntity> {
    return mapNotNull { item -> item.toDBModel() }
}
