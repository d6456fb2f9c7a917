package com.alveno.portal.domain.model.vacations

/**
 * The signed-in user as the vacations API describes it: roles the API names and this app does not
 * know are left out.
 */
data class UserInfoDataModel(
    val userId: Int,
    val personnelNumbers: List<String>,
    val roles: List<UserRoleDataModel>
)
