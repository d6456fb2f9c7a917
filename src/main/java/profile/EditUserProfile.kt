/*
 * Profile fields for editing; only the clothing, shoe and height ids can be reassigned.
 */
package profile

data class EditUserProfile(
    val gender: String?,
    var clothingSizeId: Int?,
    var shoeSizeId: Int?,
    var heightId: Int?,
    val maritalStatus: String?,
    val allChildrenCount: Int?,
    val minorChildrenCount: Int?,
)
