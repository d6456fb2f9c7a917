/*
 * Holds one ReferenceFileContentsDto under the fileContent property and nothing else.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReferenceFileContentDto(
    val fileContent: ReferenceFileContentsDto,
)
