/*
 * Combines a parsed profile with a separately supplied photo, rating and position into the domain
 * ProfileDTO.
 */
package com.alveno.portal.data.userinfo.api.dto

import domain.ProfileDTO

fun ProfileDto.toDomain(
    photo: String?,
    rating: Float?,
    position: String?
): ProfileDTO {
    // Arguments are positional, so they must follow ProfileDTO's constructor order; when children
    // is null, both child counts become null.
    return ProfileDTO(
        fullName,
        fullNameEng,
        email,
        mobilePhone,
        workMobilePhone,
        workPhone,
        photo,
        rating,
        position,
        personalInfo.dateOfBirth,
        personalInfo.maritalStatus,
        personalInfo.children?.all,
        personalInfo.children?.minor
    )
}
