/*
 * Maps shoe size DTOs to domain objects and finds a size's value by id.
 */
@file:JvmName("ShoeSizeDtoKt")

package com.alveno.portal.data.userinfo.api.dto.size

import domain.ShoeSize

/**
 * Arguments are positional, so their order must match the ShoeSize constructor.
 */
fun ShoeSizeDto.toDomain() = ShoeSize(
    id,
    gender,
    value,
    metricSystemCm
)

fun List<ShoeSizeDto>.toDomainList() = map { it.toDomain() }

// A null id matches no entry
fun List<ShoeSizeDto>.getValueById(id: Int?) =
    firstOrNull { it.id == id }
        ?.value
