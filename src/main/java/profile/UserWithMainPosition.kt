/*
 * Flat summary of a user and their main position; only userId is required and the rest may be
 * null.
 */
package profile

data class UserWithMainPosition(
    val userId: String,
    val fullName: String?,
    val photo: String?,
    val workMobilePhone: String?,
    val workPhone: String?,
    val personnelNumber: String?,
    val employeeType: String?,
    val positionName: String?,
    val departmentName: String?,
    val enterpriseName: String?,
    val enterpriseId: Int?,
)
