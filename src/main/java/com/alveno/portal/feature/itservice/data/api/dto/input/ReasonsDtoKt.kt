/*
 * Converts a reasons group and each of its entries into domain Reasons and Reason objects.
 */
@file:JvmName("ReasonsDtoKt")

package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.Reason
import app.itservice.model.Reasons

fun ReasonsDto.toDomain(): Reasons = Reasons(
    title = title,
    location = location,
    service = service,
    category = category,
    items = ArrayList(items.map { it.toDomain() }),
    isActive = isActive
)

fun ReasonDto.toDomain(): Reason = Reason(
    title = title,
    iconId = iconId
)
