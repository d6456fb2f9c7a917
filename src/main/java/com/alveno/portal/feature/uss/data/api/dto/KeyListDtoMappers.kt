/*
 * Builds a domain KeyList by converting each KeyDto in keys through the KeyDto list mapper.
 */
@file:JvmName("KeyListDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.KeyList

fun KeyListDto.toDataModel(): KeyList {
    return KeyList(
        keys = this.keys.toDataModelList()
    )
}
