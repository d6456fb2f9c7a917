/*
 * Maps the API user info to UserInfo2.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.UserInfo2
import com.alveno.portal.feature.itservice.domain.model.UserRole

/**
 * Unmatched role titles are dropped; only a null roles list defaults to USER, not an empty result.
 */
fun UserInfoDto.toDomain(): UserInfo2 = UserInfo2(
    workAddress = workAddress?.toDomain(),
    roles = roles?.mapNotNull { role ->
        UserRole.entries.firstOrNull { it.title == role }
    } ?: listOf(UserRole.USER)
)
