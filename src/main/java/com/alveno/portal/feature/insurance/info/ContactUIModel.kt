/*
 * Groups contact entries under a display title and keeps the list's order.
 */
package com.alveno.portal.feature.insurance.info

data class ContactUIModel(
    val title: String,
    val contactItems: List<ContactItemUIModel>
)
