/*
 * Has the same fields as Position, but each one is a non-null String.
 */
package app.position

data class PositionUIModel(
    val personnelNumber: String,
    val employeeType: String,
    val positionName: String,
    val departmentName: String,
    val enterpriseName: String,
)
