/*
 * Wraps one page of TaskDto rows together with the limit, offset and totalCount values sent by the
 * server.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class TasksListResponse(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<TaskDto>
)
