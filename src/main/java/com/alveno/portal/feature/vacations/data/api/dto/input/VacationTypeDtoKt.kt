/*
 * Maps vacation type DTOs to domain VacationType objects.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import app.vacations.model.VacationType

/**
 * Code, name and counts pass through as they are, while the null flags isLimited and withFiles
 * become false.
 */
fun VacationTypeDto.toDomain(): VacationType =
    VacationType(
        code = code,
        name = name,
        amount = amount,
        maxAdvanceDays = maxAdvanceDays,
        isLimited = isLimited ?: false,
        hasFiles = withFiles ?: false,
    )

/**
 * Keeps the order and the size, dropping no element.
 */
fun List<VacationTypeDto>.toDomainList(): List<VacationType> =
    map { it.toDomain() }
