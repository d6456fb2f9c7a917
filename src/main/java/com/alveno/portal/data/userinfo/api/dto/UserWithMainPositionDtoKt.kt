/*
 * Maps the main-position DTO to UserWithMainPositionEntity, inserting a separately supplied photo.
 */
@file:JvmName("UserWithMainPositionDtoKt")

package com.alveno.portal.data.userinfo.api.dto

import app.user.position.UserWithMainPositionEntity

/**
 * A null enterpriseId is passed as -1.
 */
internal fun UserWithMainPositionDto.toEntity(photo: String?) = UserWithMainPositionEntity(
    userId,
    fullName,
    photo,
    workMobilePhone,
    workPhone,
    personnelNumber,
    employeeType,
    positionName,
    departmentName,
    enterpriseId ?: -1,
    enterpriseName
)
