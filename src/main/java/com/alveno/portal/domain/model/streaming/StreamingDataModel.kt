/*
 * Immutable record of one stream window, with UA and EN variants of name, URL and IDs; all four ID
 * fields may be null, and it supports Java serialization.
 */
package com.alveno.portal.domain.model.streaming

import java.io.Serializable
import java.util.Date

data class StreamingDataModel(
    val nameUA: String,
    val nameEN: String,
    val description: String,
    val startTime: Date,
    val endTime: Date,
    val urlUA: String,
    val urlEN: String,
    val liveEventIdUA: String?,
    val liveEventIdEN: String?,
    val embedIdUA: String?,
    val embedIdEN: String?
): Serializable
