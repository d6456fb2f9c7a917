/*
 * Converts API user info to the data model, defaulting a missing id to 0.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.alveno.portal.domain.model.vacations.UserInfoDataModel
import com.alveno.portal.domain.model.vacations.UserRoleDataModel

fun UserInfoApiModel.toDataModel(): UserInfoDataModel {
    return UserInfoDataModel(
        userId = userId?.toInt() ?: 0,
        personnelNumbers = personnelNumbers,
        roles = roles.mapNotNull { role ->
            try {
                UserRoleDataModel.valueOf(role)
            } catch (e: IllegalArgumentException) {
                // valueOf throws for names outside UserRoleDataModel, so unmatched role strings
                // are dropped from the list.
                null
            }
        }
    )
}
