/*
 * Employee position record in which every field except personnelNumber may be null.
 */
package app.position

data class Position(
    val personnelNumber: String,
    val employeeType: String?,
    val positionName: String?,
    val departmentName: String?,
    val enterpriseName: String?,
)
