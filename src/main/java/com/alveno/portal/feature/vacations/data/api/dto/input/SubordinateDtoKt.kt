/*
 * Copies each field positionally into the domain model, so argument order must match.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import subordinates.SubordinateDomainModel

fun SubordinateDto.toDomain() = SubordinateDomainModel(id, name, email, positionName, personnelNumber, companyName, unitName)
