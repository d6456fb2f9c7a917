/*
 * Converts user info to domain form; a null id becomes 0.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import app.vacations.model.UserInfo2
import com.alveno.portal.feature.vacations.domain.model.UserRole

fun UserInfoDto.toDomain(): UserInfo2 = UserInfo2(
    userId = userId?.toInt() ?: 0,
    personnelNumbers = personnelNumbers,
    roles = roles.mapNotNull {
        // Names matching no UserRole constant make valueOf throw and are skipped.
        try {
            UserRole.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    },
)
