package com.alveno.portal.feature.itservice.data.api.dto.input

/**
 * Wire shape of a single task; every field but id may be absent, and the mapper supplies defaults.
 * createdAt and completedAt are read as epoch milliseconds.
 */
data class TaskDetailsDto(
    val id: Int,
    val status: String?,
    val taskType: String?,
    val siteId: String?,
    val initiator: String?,
    val affectedPerson: String?,
    val city: String?,
    val address: String?,
    val room: String?,
    val phone: String?,
    val email: String?,
    val service: String?,
    val offering: String?,
    val createdAt: Long?,
    val completedAt: Long?,
    val urgency: String?,
    val title: String?,
    val description: String?,
    val resolution: String?,
    val evaluationValue: Int?,
    val evaluationComment: String?
)
