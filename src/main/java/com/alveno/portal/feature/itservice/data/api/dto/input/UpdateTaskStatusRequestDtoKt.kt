/*
 * Maps a ChangeStatusRequest to the status-update DTO.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.ChangeStatusRequest

fun ChangeStatusRequest.toDto(): UpdateTaskStatusRequestDto {
    // currentTask's title becomes action and newTask's becomes taskType; absent reason,
    // paymentType or timestamp stay null.
    return UpdateTaskStatusRequestDto(
        id = id,
        action = currentTask.title,
        taskType = newTask.title,
        siteId = siteId,
        reason = reason?.title,
        note = note,
        timestamp = timestamp?.time,
        paymentType = paymentType?.title
    )
}
