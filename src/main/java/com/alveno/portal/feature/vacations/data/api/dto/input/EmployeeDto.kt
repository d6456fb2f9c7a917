/*
 * Holds one employee's details in mutable fields that all default to null.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class EmployeeDto(
    var id: String? = null,
    var fullName: String? = null,
    var personnelNumber: String? = null,
    var employeeType: String? = null,
    var positionName: String? = null,
    var enterpriseName: String? = null,
    var unitName: String? = null,
)
