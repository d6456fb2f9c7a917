package com.alveno.portal.feature.references.domain.model

/** The reference types the app offers, by the server's type id (missing in the first commit; written from its callers). */
enum class ReferenceType(val id: Int) {
    REFERENCE(1),
    PERSONAL_DATA_CHANGE(2),
    COPY(3);

    companion object {
        fun fromId(id: Int): ReferenceType? = entries.find { it.id == id }
    }
}
