/*
 * Converts API address records, singly or in lists, into domain Address objects with the same
 * fields.
 */
@file:JvmName("AddressDtoKt")

package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.Address

fun AddressDto.toDomain(): Address {
    return Address(
        id = this.id,
        text = this.text
    )
}

fun List<AddressDto>.toDomainList(): List<Address> = this.map { it.toDomain() }
