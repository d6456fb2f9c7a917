package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.UserRole

/** The IT service's view of the signed-in user: work address (may be absent) and roles. */
data class UserInfo2(
    val workAddress: Address?,
    val roles: List<UserRole>
)
