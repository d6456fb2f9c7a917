/*
 * Lists a thumbnail's size variants. The list is nullable and defaults to empty.
 */
package com.alveno.portal.data.streaming.data.remote.model

data class ThumbnailApiModel(
    val sizes: List<SizesApiModel>? = emptyList()
)
