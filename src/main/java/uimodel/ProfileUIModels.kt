package uimodel

/** The signed-in user's profile as the profile screen shows it. */
data class ProfileUIModel(
    val fullName: String,
    val email: String?,
    val workMobilePhone: String?,
    val workPhone: String?,
    val dateOfBirth: String?,
    val maritalStatus: String?,
    val allChildrenCount: Int,
    val minorChildrenCount: Int,
    val clothingSizeValue: String?,
    val shoeSizeValue: String?,
    val heightValue: String?,
)

/** One position of the user: the main one and, while there is one, the temporary one. */
data class PositionUIModel(
    val main: PositionInfoUIModel,
    val temporary: PositionInfoUIModel?,
)

data class PositionInfoUIModel(
    val name: String?,
    val nameDetails: String?,
    val personnelNumber: String?,
    val startDate: String?,
    val duration: String?,
    val employeeType: String?,
    val orgStructure: List<OrgStructureUIModel>,
    val workLocationName: String?,
)

/** A unit of the organisation a position belongs to, from the company down. */
data class OrgStructureUIModel(
    val name: String,
    val isCompany: Boolean,
    // The organisation tab's wording of the entry; the backend gives no head of a unit.
    val position: String = name,
    val headPos: String = "",
)
