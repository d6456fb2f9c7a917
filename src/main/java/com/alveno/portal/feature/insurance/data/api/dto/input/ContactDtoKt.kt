/*
 * Converts contact groups to domain contacts, mapping each nested item list through the
 * ContactItemDto converter.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

import insurance.claim.Contact

fun ContactDto.toDomain() = Contact(
    title = title,
    contactItems = contactItems.toDomainList()
)

fun List<ContactDto>.toDomainList(): List<Contact> {
    return this.map { it.toDomain() }
}
