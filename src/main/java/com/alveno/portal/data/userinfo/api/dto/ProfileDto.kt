package com.alveno.portal.data.userinfo.api.dto

/**
 * Contact fields may be null, but personalInfo must be present.
 */
data class ProfileDto(
    val fullName: String?,
    val fullNameEng: String?,
    val email: String?,
    val mobilePhone: String?,
    val workMobilePhone: String?,
    val workPhone: String?,
    val personalInfo: PersonalInfo,
)
