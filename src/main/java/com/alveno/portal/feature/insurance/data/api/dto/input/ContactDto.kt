/*
 * Contact group with a title, whose JSON key contacts fills contactItems.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class ContactDto(
    val title: String,

    @SerializedName("contacts")
    val contactItems: List<ContactItemDto>,
)
