package com.alveno.portal.feature.references.domain.model

/** The kind of street in a postal address; [title] is the server's value (missing in the first commit; written from its callers). */
enum class StreetType(val title: String) {
    Street("Street"), Ave("Ave"), Boulevard("Boulevard"), Alley("Alley"), Impasse("Impasse"), Descent("Descent")
}
