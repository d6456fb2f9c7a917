/*
 * Carries one scheduled stream with Ukrainian and English variants of the name, URL, live event id
 * and embed id. toDBModel turns it into an entity.
 */
package com.alveno.portal.data.streaming.data.remote.model

import com.google.gson.annotations.SerializedName

data class StreamingApiModel(
    @SerializedName("Name")
    val nameUA: String,
    @SerializedName("NameEn")
    val nameEN: String?,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Date")
    val startDate: String,
    @SerializedName("Time")
    val startTime: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("Url")
    val urlUA: String?,
    @SerializedName("UrlEn")
    val urlEN: String?,
    @SerializedName("LiveEventIdUa")
    val liveEventIdUA: String?,
    @SerializedName("LiveEventIdEn")
    val liveEventIdEN: String?,
    @SerializedName("EmbedIdUa")
    val embedIdUA: String?,
    @SerializedName("EmbedIdEn")
    val embedIdEN: String?
)
