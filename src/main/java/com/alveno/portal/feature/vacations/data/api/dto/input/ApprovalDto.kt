package com.alveno.portal.feature.vacations.data.api.dto.input

data class ApprovalDto(
    val role: String?,
    val fullName: String?,
    val employeeId: String?,
    val date: String?,
    val action: String?,
    val comment: String?,
)
