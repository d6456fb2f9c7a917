/*
 * Attached file record whose fileCategory is a raw title resolved during conversion.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

data class FileDto(
    val id: String,
    val fileCategory: String,
    val name: String,
)
