/*
 * Holds one embed's html text as a single non-null string.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

data class EmbedDto(
    val html: String
)
