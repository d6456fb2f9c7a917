/*
 * Copies the three size and height ids from EditUserProfile into EditProfileDto unchanged.
 */
@file:JvmName("EditProfileDtoKt")

package com.alveno.portal.data.userinfo.api.dto

import profile.EditUserProfile

internal fun EditUserProfile.toDto() = EditProfileDto(
    clothingSizeId = clothingSizeId,
    shoeSizeId = shoeSizeId,
    heightId = heightId
)
