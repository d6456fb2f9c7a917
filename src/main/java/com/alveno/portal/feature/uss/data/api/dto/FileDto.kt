package com.alveno.portal.feature.uss.data.api.dto

/**
 * DTO representing a file.
 */
data class FileDto(
    val name: String,
    val body: ByteArray?,
)
