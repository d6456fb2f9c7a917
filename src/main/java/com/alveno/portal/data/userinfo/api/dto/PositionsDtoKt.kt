/*
 * Maps position DTOs to domain models, giving each position the work location name that an
 * optional AddressDto lists for its position id.
 */
@file:JvmName("PositionsDtoKt")

package com.alveno.portal.data.userinfo.api.dto

import domain.OrgStructure
import domain.PositionDTO
import domain.PositionInfo

/**
 * A null addressDto leaves both names null; temporary stays null when absent.
 */
fun PositionDto.toDomain(addressDto: AddressDto?): PositionDTO = PositionDTO(
    main = main.toDomain(addressDto?.getWorkLocationName(main.positionId)),
    temporary = temporary?.let { it.toDomain(addressDto?.getWorkLocationName(it.positionId)) }
)

fun PositionInfoDto.toDomain(workLocationName: String?): PositionInfo = PositionInfo(
    id = positionId,
    name = name,
    qualificationLevel = qualificationLevel?.ifBlank { null },
    personnelNumber = personnelNumber,
    startDate = startDate,
    duration = duration,
    employeeType = employeeType,
    orgStructure = orgStructure?.toDomainList() ?: emptyList(),
    orgUnitId = orgUnitId,
    workLocationName = workLocationName
)
/**
 * Every position in the list uses the same addressDto.
 */
fun List<PositionDto>.toDomainList(addressDto: AddressDto?): List<PositionDTO> = map {
    it.toDomain(addressDto)
}

fun List<OrgStructureDto>.toDomainList(): List<OrgStructure> = map { it.toDomain() }

fun OrgStructureDto.toDomain(): OrgStructure = OrgStructure(
    id = id,
    name = name,
    isCompany = isCompany
)
