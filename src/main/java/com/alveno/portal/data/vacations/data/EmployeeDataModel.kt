/*
 * Employee identity and workplace for a vacation; only personnelNumber is non-null.
 */
package com.alveno.portal.data.vacations.data

internal data class EmployeeDataModel(
    val id: String?,
    val fullName: String?,
    val personnelNumber: String,
    val employeeType: String?,
    val positionName: String?,
    val enterpriseName: String?,
    val unitName: String?
)
