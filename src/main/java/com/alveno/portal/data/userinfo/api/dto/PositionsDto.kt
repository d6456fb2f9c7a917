/*
 * Maps position DTOs to domain models, attaching to each position the work location name that the
 * address returns for its positionId.
 */
package com.alveno.portal.data.userinfo.api.dto

import profile.OrgStructure
import profile.Position
import profile.PositionInfo

/**
 * Main and temporary positions each look up a location by their own positionId; a null address
 * leaves both names null.
 */
fun PositionDto.toDomain(address: AddressDto?): Position {
    return Position(
        main = main.toDomain(address?.getWorkLocationName(main.positionId)),
        temporary = temporary?.toDomain(address?.getWorkLocationName(temporary.positionId))
    )
}

/**
 * Every position in the list is resolved against the same address.
 */
fun List<PositionDto>.toDomainList(address: AddressDto?): List<Position> {
    return map { it.toDomain(address) }
}

/**
 * A blank qualification level becomes null, and a missing org structure becomes an empty list, so
 * the result never holds a null list.
 */
fun PositionInfoDto.toDomain(workLocationName: String?): PositionInfo {
    return PositionInfo(
        positionId = positionId,
        name = name,
        qualificationLevel = qualificationLevel?.takeIf { it.isNotBlank() },
        personnelNumber = personnelNumber,
        startDate = startDate,
        duration = duration,
        employeeType = employeeType,
        orgStructure = orgStructure?.toDomainList() ?: emptyList(),
        orgUnitId = orgUnitId,
        workLocationName = workLocationName
    )
}

fun List<OrgStructureDto>.toDomainList(): List<OrgStructure> {
    return map { it.toDomain() }
}

fun OrgStructureDto.toDomain(): OrgStructure {
    return OrgStructure(
        id = id,
        name = name,
        isCompany = isCompany
    )
}
