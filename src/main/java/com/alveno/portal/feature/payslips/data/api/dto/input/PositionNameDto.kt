package com.alveno.portal.feature.payslips.data.api.dto.input

data class PositionNameDto(
    val id: Int,
    val name: String
)
