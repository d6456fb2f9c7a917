/*
 * Holds personnel numbers of any element type and an optional contact number.
 */
package app.references

data class UserInfo2(
    val personnelNumbers: List<*>,
    val contactNumber: String?
) {
    override fun toString(): String =
        "UserInfo(personnelNumbers=$personnelNumbers, contactNumber=$contactNumber)"
}
