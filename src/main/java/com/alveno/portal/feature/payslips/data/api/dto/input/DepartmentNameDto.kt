/*
 * Pairs a numeric department id with its name; it has no serialization annotations.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

data class DepartmentNameDto(
    val id: Int,

    val name: String,
)
