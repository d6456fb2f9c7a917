/*
 * Returns the work location name of the first entry matching the position, or null when none
 * matches.
 */
@file:JvmName("AddressDtoKt")

package com.alveno.portal.data.userinfo.api.dto

internal fun AddressDto.getWorkLocationName(positionId: Int) = workLocations
    .find { it.employeePositionId == positionId }
    ?.workLocationName
