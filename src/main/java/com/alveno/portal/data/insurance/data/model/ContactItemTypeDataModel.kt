/*
 * Maps contact item type strings to enum constants by exact title. Unmatched titles return null,
 * which toContactItem replaces with Phone.
 */
package com.alveno.portal.data.insurance.data.model

enum class ContactItemTypeDataModel(val title: String) {
    Phone("Phone"),
    Email("Email"),
    Link("Link"),
    Address("Address");

    companion object {
        fun findByTitle(title: String): ContactItemTypeDataModel? = entries.firstOrNull { it.title == title }
    }
}
