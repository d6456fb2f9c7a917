/*
 * Holds the names of responsible persons as plain strings, with no default value.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class ResponsiblePersonListDto(
    val persons: List<String>
)
