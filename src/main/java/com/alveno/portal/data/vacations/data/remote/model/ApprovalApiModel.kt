/*
 * Raw approval entry in which every field is nullable, so conversion must handle each missing
 * value.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class ApprovalApiModel(
    val role: String?,
    val fullName: String?,
    val employeeId: String?,
    val date: String?,
    val action: String?,
    val comment: String?,
)
