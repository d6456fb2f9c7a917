/*
 * Holds the summary of one task as listed in a TasksListResponse.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

/**
 * Only id is required, and the other fields default to null.
 */
data class TaskDto(
    val id: String,
    val title: String? = null,
    val status: String? = null,
    val urgency: String? = null,
    val taskType: String? = null,
)
