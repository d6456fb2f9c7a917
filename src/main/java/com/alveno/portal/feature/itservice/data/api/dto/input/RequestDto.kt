/*
 * Summary form of a request inside a list response, where only id is required.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class RequestDto(
    val id: String,
    val title: String?,
    val status: String?,
    val evaluationValue: Int?
)
