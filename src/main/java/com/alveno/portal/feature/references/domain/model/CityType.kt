package com.alveno.portal.feature.references.domain.model

/** The kind of settlement in a postal address; [title] is the server's value (missing in the first commit; written from its callers). */
enum class CityType(val title: String) { City("City"), Town("Town"), Village("Village") }
