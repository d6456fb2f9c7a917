/*
 * Holds an employee's details as mutable fields; only personnelNumber may never be null.
 */
package app.vacations.model

data class Employee(
    var id: String?,
    var fullName: String?,
    var personnelNumber: String,
    var employeeType: String?,
    var positionName: String?,
    var enterpriseName: String?,
    var unitName: String?
)
