/*
 * Links a user id to personnel numbers and roles; roles is a mutable ArrayList.
 */
package app.vacations.model

import java.util.ArrayList

data class UserInfo(
    val userId: Int,
    val personnelNumbers: List<String>,
    val roles: ArrayList<String>
)
