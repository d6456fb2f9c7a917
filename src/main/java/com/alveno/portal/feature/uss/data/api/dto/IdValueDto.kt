/*
 * Carries a numeric id paired with a string value.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class IdValueDto(
    val id: Int,
    val value: String
)
