package com.alveno.portal.data.userinfo.api.dto

import profile.EditUserProfile
import profile.UserProfile

/**
 * Clothing size, shoe size and height come from the caller rather than personalInfo, so the view
 * model can carry resolved values while personalInfo holds only ids.
 */
internal fun ProfileDto.toDomain(
    clothingSizeId: String?,
    heightValue: Float?,
    shoeSizeId: String?,
) = UserProfile(
    fullName = fullName,
    fullNameEng = fullNameEng,
    email = email,
    mobilePhone = mobilePhone,
    workMobilePhone = workMobilePhone,
    workPhone = workPhone,
    clothingSizeId = clothingSizeId,
    heightValue = heightValue,
    shoeSizeId = shoeSizeId,
    dateOfBirth = personalInfo.dateOfBirth,
    maritalStatus = personalInfo.maritalStatus,
    totalChildren = personalInfo.children?.all,
    minorChildren = personalInfo.children?.minor,
)

/**
 * The edit form takes raw ids, heightId included, straight from personalInfo; a null children
 * block leaves both child counts null.
 */
internal fun ProfileDto.toEditDomain(): EditUserProfile = EditUserProfile(
    gender = personalInfo.gender,
    clothingSizeId = personalInfo.clothingSizeId,
    shoeSizeId = personalInfo.shoeSizeId,
    heightId = personalInfo.heightId,
    maritalStatus = personalInfo.maritalStatus,
    totalChildren = personalInfo.children?.all,
    minorChildren = personalInfo.children?.minor,
)
