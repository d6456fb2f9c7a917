/*
 * Employee record as received; every field defaults to null, so an object can be built from
 * partial data.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class EmployeeApiModel(
    var id: String? = null,
    var fullName: String? = null,
    var personnelNumber: String? = null,
    var employeeType: String? = null,
    var positionName: String? = null,
    var enterpriseName: String? = null,
    var unitName: String? = null
)
