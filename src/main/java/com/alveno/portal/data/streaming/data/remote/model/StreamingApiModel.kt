/*
 * Carries one scheduled stream with Ukrainian and English variants of the name, URL, live event id
 * and embed id. toDBModel turns it into an entity.
 */
package com.alveno.portal.data.streaming.data.remote.model

import com.google.gson.annotations.SerializedName as c_2

data class StreamingApiModel(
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
    val embedIdEN: String?
)
