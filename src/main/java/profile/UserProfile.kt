/*
 * Read-only profile data with every field nullable; sizes and height are held as values rather
 * than the ids EditUserProfile edits, and shoe size is a Float.
 */
package profile

data class UserProfile(
    val fullName: String?,
    val fullNameEng: String?,
    val email: String?,
    val mobilePhone: String?,
    val workMobilePhone: String?,
    val workPhone: String?,
    val clothingSizeValue: String?,
    val shoeSizeValue: Float?,
    val heightValue: String?,
    val dateOfBirth: String?,
    val maritalStatus: String?,
    val allChildrenCount: Int?,
    val minorChildrenCount: Int?,
)
