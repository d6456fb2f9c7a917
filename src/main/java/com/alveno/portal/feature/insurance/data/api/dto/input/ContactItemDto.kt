/*
 * Single contact entry with a raw type title, a value and a main-entry flag.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

data class ContactItemDto(
    val type: String,
    val value: String,
    val isMain: Boolean
)
