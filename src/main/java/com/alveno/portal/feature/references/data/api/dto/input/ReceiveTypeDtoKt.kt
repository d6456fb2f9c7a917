/*
 * Turns server receiving methods into domain ReceiveType values, dropping inactive entries and
 * then the active flag itself.
 */
package com.alveno.portal.feature.references.data.api.dto.input

import app.references.ReceiveType

// Inactive receiving methods are left out.
fun List<ReceiveTypeDto>.toDomainList(): List<ReceiveType> =
    filter { it.isActive }.map { it.toDomain() }

fun ReceiveTypeDto.toDomain() =
    ReceiveType(
        id = id,
        name = name,
        nameEng = nameEng
    )
