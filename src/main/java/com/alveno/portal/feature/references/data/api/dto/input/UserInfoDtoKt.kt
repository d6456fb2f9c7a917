/*
 * Maps UserInfoDto to UserInfo2 by passing both fields in order, personnel numbers first, without
 * changing them.
 */
package com.alveno.portal.feature.references.data.api.dto.input

import app.references.UserInfo2

fun UserInfoDto.toDomain(): UserInfo2 =
    UserInfo2(personnelNumbers, contactNumber)
