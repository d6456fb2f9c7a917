/*
 * Maps clothing size DTOs to domain objects and finds a size's value by id.
 */
@file:JvmName("ClothingSizeDtoKt")

package com.alveno.portal.data.userinfo.api.dto.size

import domain.ClothingSize

/**
 * Arguments are positional, so their order must match the ClothingSize constructor.
 */
fun ClothingSizeDto.toDomain() = ClothingSize(
    id,
    gender,
    value,
    chestGirthCm,
    waistCircumferenceCm,
    hipGirthCm
)

fun List<ClothingSizeDto>.toDomainList() = map { it.toDomain() }

// A null id matches no entry
fun List<ClothingSizeDto>.getValueById(id: Int?) =
    firstOrNull { it.id == id }
        ?.value
