/*
 * Details of one position: positionId and the orgStructure list are required, and all other fields
 * may be null.
 */
package profile

data class PositionInfo(
    val positionId: Int,
    val name: String?,
    val qualificationLevel: String?,
    val personnelNumber: String?,
    val startDate: String?,
    val duration: String?,
    val employeeType: String?,
    val orgStructure: List<OrgStructure>,
    val orgUnitId: Int?,
    val workLocationName: String?,
)
