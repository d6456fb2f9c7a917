/*
 * Describes one live stream, with paired UA and EN variants of its name, url, live event id and
 * embed id.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

import Pa.c_2

/**
 * Only nameUA, description, startDate, startTime and duration are non-null; every other field may
 * be null.
 */
data class StreamingDto(
    @c_2("Name")
    val nameUA: String,
    @c_2("NameEn")
    val nameEN: String?,
    @c_2("Description")
    val description: String,
    @c_2("Date")
    val startDate: String,
    @c_2("Time")
    val startTime: String,
    @c_2("duration")
    val duration: Int,
    @c_2("Url")
    val urlUA: String?,
    @c_2("UrlEn")
    val urlEN: String?,
    @c_2("LiveEventIdUa")
    val liveEventIdUA: String?,
    @c_2("LiveEventIdEn")
    val liveEventIdEN: String?,
    @c_2("EmbedIdUa")
    val embedIdUA: String?,
    @c_2("EmbedIdEn")
    val embedIdEN: String?,
)
