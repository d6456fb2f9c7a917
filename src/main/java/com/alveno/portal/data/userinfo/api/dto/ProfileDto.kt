/*
 * Builds two domain shapes from a profile DTO. UserProfile takes clothing, shoe and height values
 * resolved elsewhere as arguments. EditUserProfile keeps the raw IDs and adds gender.
 */
package com.alveno.portal.data.userinfo.api.dto

import profile.EditUserProfile
import profile.UserProfile

data class ProfileDto(
    val fullName: String?,
    val fullNameEng: String?,
    val email: String?,
    val mobilePhone: String?,
    val workMobilePhone: String?,
    val workPhone: String?,
    val personalInfo: PersonalInfo,
)

/**
 * The caller passes already-resolved values here, because the size and height IDs in personalInfo
 * are not copied; neither is gender.
 */
internal fun ProfileDto.toDomain(
    clothingSizes: String?,
    shoeSizes: Float?,
    heights: String?,
) = UserProfile(
    fullName = fullName,
    fullNameEng = fullNameEng,
    email = email,
    mobilePhone = mobilePhone,
    workMobilePhone = workMobilePhone,
    workPhone = workPhone,
    clothingSizeValue = clothingSizes,
    shoeSizeValue = shoeSizes,
    heightValue = heights,
    dateOfBirth = personalInfo.dateOfBirth,
    maritalStatus = personalInfo.maritalStatus,
    allChildrenCount = personalInfo.children?.all,
    minorChildrenCount = personalInfo.children?.minor,
)

internal fun ProfileDto.toEditDomain(): EditUserProfile = EditUserProfile(
    gender = personalInfo.gender,
    clothingSizeId = personalInfo.clothingSizeId,
    shoeSizeId = personalInfo.shoeSizeId,
    heightId = personalInfo.heightId,
    maritalStatus = personalInfo.maritalStatus,
    allChildrenCount = personalInfo.children?.all,
    minorChildrenCount = personalInfo.children?.minor,
)
