/*
 * Describes one position: positionId and orgUnitId are required, while every other field,
 * including the org structure list, may be null.
 */
package com.alveno.portal.data.userinfo.api.dto

data class PositionInfoDto(
    val positionId: Int,
    val name: String?,
    val qualificationLevel: String?,
    val personnelNumber: String?,
    val startDate: String?,
    val duration: String?,
    val employeeType: String?,
    val orgStructure: List<OrgStructureDto>?,
    val orgUnitId: Int,
)
