/*
 * Converts LimitTypeDto values to domain LimitType, one at a time or as an order-preserving list.
 */
@file:JvmName("LimitTypeDtoKt")

package com.alveno.portal.feature.vacations.data.api.dto.input

import app.vacations.model.LimitType

fun LimitTypeDto.toDomain() = LimitType(
    name,
    accruedDays ?: 0,
)

fun List<LimitTypeDto>.toDomainList(): List<LimitType> = map { it.toDomain() }
