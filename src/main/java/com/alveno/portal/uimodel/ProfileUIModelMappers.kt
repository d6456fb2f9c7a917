/*
 * Maps profile domain objects to the UI models the profile screen renders. With AppLocale.EN, a
 * null fullNameEng falls back to fullName. A null name becomes empty text, and null child counts
 * become 0. A whole-number shoe size drops its fraction: 42.0 gives "42", while 42.5 stays "42.5".
 */
package com.alveno.portal.uimodel

import com.alveno.portal.domain.utils.locale.AppLocale
import profile.Position
import profile.PositionInfo
import profile.UserProfile
import uimodel.OrgStructureUIModel
import uimodel.PositionInfoUIModel
import uimodel.PositionUIModel
import uimodel.ProfileUIModel

/** The profile as the screen shows it, the name in the app's language. */
fun UserProfile.toProfileUIModel(locale: AppLocale): ProfileUIModel =
    ProfileUIModel(
        fullName = (if (locale == AppLocale.EN) fullNameEng ?: fullName else fullName).orEmpty(),
        email = email,
        workMobilePhone = workMobilePhone,
        workPhone = workPhone,
        dateOfBirth = dateOfBirth,
        maritalStatus = maritalStatus,
        allChildrenCount = allChildrenCount ?: 0,
        minorChildrenCount = minorChildrenCount ?: 0,
        clothingSizeValue = clothingSizeValue,
        shoeSizeValue = shoeSizeValue?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() },
        heightValue = heightValue,
    )

/**
 * Keeps the list's order and size. A position without a temporary part gets temporary = null.
 */
fun List<Position>.toPositionUIModels(): List<PositionUIModel> =
    map { PositionUIModel(main = it.main.toPositionInfoUIModel(), temporary = it.temporary?.toPositionInfoUIModel()) }

/**
 * qualificationLevel is shown as nameDetails. Each org-structure unit keeps its isCompany flag,
 * and a null unit name becomes empty text.
 */
private fun PositionInfo.toPositionInfoUIModel() =
    PositionInfoUIModel(
        name = name,
        nameDetails = qualificationLevel,
        personnelNumber = personnelNumber,
        startDate = startDate,
        duration = duration,
        employeeType = employeeType,
        orgStructure = orgStructure.map { OrgStructureUIModel(it.name.orEmpty(), it.isCompany) },
        workLocationName = workLocationName,
    )
