/*
 * Immutable record of one podcast episode; thumbnail and iframe may be null, and the class
 * supports Java serialization.
 */
package com.alveno.portal.domain.model.streaming

import java.io.Serializable
import java.util.Date

data class PodcastDataModel(
    val id: String,
    val name: String,
    val description: String,
    val language: String,
    val uploadDate: Date,
    val durationS: Int,
    val thumbnail: String?,
    val iframe: String?
): Serializable
