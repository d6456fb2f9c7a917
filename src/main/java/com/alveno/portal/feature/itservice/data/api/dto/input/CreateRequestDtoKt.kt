/*
 * Builds the creation payload from a domain EditRequest, turning the address and urgency into
 * plain strings.
 */
@file:JvmName("CreateRequestDtoKt")

package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.EditRequest

fun EditRequest.toDto(): CreateRequestDto {
    // When the request has no address, addressId falls back to an empty string.
    val addressId = this.address?.id ?: ""
    return CreateRequestDto(
        title = this.title,
        addressId = addressId,
        room = this.room,
        urgency = this.urgency.title,
        description = this.description
    )
}
