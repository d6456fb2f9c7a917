/*
 * One organisational unit with its id, an optional name and a company flag.
 */
package profile

data class OrgStructure(
    val id: Int,
    val name: String?,
    val isCompany: Boolean,
)
