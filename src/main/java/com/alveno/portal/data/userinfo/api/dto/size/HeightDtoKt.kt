/*
 * Maps height DTOs to domain objects and finds a height's value by id.
 */
@file:JvmName("HeightDtoKt")

package com.alveno.portal.data.userinfo.api.dto.size

import domain.Height

/**
 * Arguments are positional, so their order must match the Height constructor.
 */
fun HeightDto.toDomain() = Height(
    id,
    gender,
    value,
    governmentStandardCm,
    actualHeightCm
)

fun List<HeightDto>.toDomainList() = map { it.toDomain() }

// A null id matches no entry
fun List<HeightDto>.getValueById(id: Int?) =
    firstOrNull { it.id == id }
        ?.value
