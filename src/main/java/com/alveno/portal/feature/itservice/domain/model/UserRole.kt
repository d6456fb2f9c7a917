package com.alveno.portal.feature.itservice.domain.model

/** The user's roles in the IT service: SUPPORT users also get tasks. */
enum class UserRole(val title: String) {
    USER("USER"),
    SUPPORT("SUPPORT");
}
