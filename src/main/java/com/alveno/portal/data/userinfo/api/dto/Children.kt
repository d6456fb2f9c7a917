package com.alveno.portal.data.userinfo.api.dto

/**
 * Holds two nullable integer counts, all and minor, with no range checks.
 */
data class Children(
    val all: Int?,
    val minor: Int?
)
