/*
 * Maps bank-type strings from the API to enum constants. findByTitle needs an exact,
 * case-sensitive title match and returns null for any other string.
 */
package com.alveno.portal.data.insurance.data.model

enum class BankTypeDataModel(val title: String) {
    PRIVAT("Privat"),
    OSCHAD("Oschad"),
    ACCOUNT("Default");

    companion object {
        fun findByTitle(title: String): BankTypeDataModel? = entries.firstOrNull { it.title == title }
    }
}
