/*
 * Carries two required strings, fileContents and fileDownloadName, with no conversion logic.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReferenceFileContentsDto(
    val fileContents: String,
    val fileDownloadName: String
)
