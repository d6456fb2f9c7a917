/*
 * Body sent to change a task's status; only id, action and taskType are non-nullable.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class UpdateTaskStatusRequestDto(
    val id : String,
    val action : String,
    val taskType : String,
    val siteId : String?,
    val reason : String?,
    val note : String?,
    val timestamp : Long?,
    val paymentType : String?
)
