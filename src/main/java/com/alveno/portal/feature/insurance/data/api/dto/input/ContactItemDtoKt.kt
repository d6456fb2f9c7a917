/*
 * Maps contact entries to domain items, and a type title that matches no ContactItemType entry
 * becomes Phone.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

import com.alveno.portal.feature.insurance.domain.model.ContactItemType
import insurance.claim.ContactItem

fun ContactItemDto.toDomain() = ContactItem(
    type = ContactItemType.entries.firstOrNull{ it.title == type } ?: ContactItemType.Phone,
    value = value,
    isMain = isMain
)

fun List<ContactItemDto>.toDomainList(): List<ContactItem> {
    return this.map { it.toDomain() }
}
