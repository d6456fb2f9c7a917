package com.alveno.portal.feature.references.domain.model

/** The purpose of a reference; [title] is the server's value (missing in the first commit; written from its callers). */
enum class Purpose(val title: String) { Alimony("Alimony"), Arrears("Arrears") }
