/*
 * One position record whose text fields may be null while isMain is always set.
 */
package app.references

data class Position (
    val unit: String?,
    val enterprise: String?,
    val position: String?,
    val personnelNumber: String?,
    val employeeType: String?,
    val isMain: Boolean
)
