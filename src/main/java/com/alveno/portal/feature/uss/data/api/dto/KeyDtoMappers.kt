/*
 * Converts KeyDto into domain Key, either one item or a whole list kept in order;
 * KeyListDtoMappers uses the list form.
 */
@file:JvmName("KeyDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.core.extensions.parseDate
import com.alveno.portal.feature.uss.domain.model.Key

// Date format of KeyDto.expiryDate.
const val USS_KEY_DATE_FORMAT = "dd.MM.yyyy"

/**
 * Id and name are copied straight across, and a null expiryDate skips parsing and stays null.
 */
fun KeyDto.toDataModel(): Key {
    return Key(
        id = this.id,
        name = this.name,
        expiryDate = this.expiryDate?.let { it.parseDate(USS_KEY_DATE_FORMAT, false) }
    )
}

fun List<KeyDto>.toDataModelList(): List<Key> {
    return this.mapNotNull { it.toDataModel() }
}
