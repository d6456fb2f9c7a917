/*
 * Holds the full details of one request as received, with every field except id and urgency
 * nullable.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class RequestDetailsDto(
    val id: String,
    val status: String?,
    val initiator: String?,
    val address: String?,
    val room: String?,
    val createdAt: Long?,
    val completedAt: Long?,
    val urgency: String,
    val title: String?,
    val description: String?,
    val resolution: String?,
    val evaluationValue: Int?,
    val evaluationComment: String?
)
