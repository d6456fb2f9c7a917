/*
 * Describes one thumbnail size; its width, height and link may each be null.
 */
package com.alveno.portal.data.streaming.data.remote.model

data class SizesApiModel(
    val width: Int?,
    val height: Int?,
    val link: String?
)
