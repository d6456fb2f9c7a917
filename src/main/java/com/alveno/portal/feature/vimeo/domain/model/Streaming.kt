/*
 * Serializable stream model with paired UA and EN names, URLs and ids; only the four id fields are
 * nullable.
 */
package com.alveno.portal.feature.vimeo.domain.model

import java.io.Serializable
import java.util.Date

data class Streaming(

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
) : Serializable
