/*
 * Serializable podcast model; only thumbnail and iframe are nullable.
 */
package com.alveno.portal.feature.vimeo.domain.model

import java.io.Serializable
import java.util.Date

data class Podcast(

    val id: String,
    val name: String,
    val description: String,
    val language: String,
    val uploadDate: Date,
    val durationS: Int,
    val thumbnail: String?,
    val iframe: String?
) : Serializable
