/*
 * Copies the id and value of each IdValueDto into a domain IdValue, one at a time or over a list,
 * keeping order and size.
 */
@file:JvmName("IdValueDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.IdValue

fun IdValueDto.toDataModel(): IdValue {
    return IdValue(
        id = this.id,
        value = this.value
    )
}

fun List<IdValueDto>.toDataModelList(): List<IdValue> {
    return this.mapNotNull { it.toDataModel() }
}
