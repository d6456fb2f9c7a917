/*
 * Holds a user with their main position and enterprise; only the name, photo and the two phone
 * numbers may be null.
 */
package app.user.position

data class UserWithMainPositionEntity(
    val userId: String,
    val fullName: String?,
    val photo: String?,
    val workMobilePhone: String?,
    val workPhone: String?,
    val personnelNumber: String,
    val employeeType: String,
    val positionName: String,
    val departmentName: String,
    val enterpriseId: Int,
    val enterpriseName: String,
)
