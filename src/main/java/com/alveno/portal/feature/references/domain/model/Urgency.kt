package com.alveno.portal.feature.references.domain.model

/** A request's urgency; [title] is the server's value (missing in the first commit; written from its callers). */
enum class Urgency(val title: String) { Usual("Usual"), High("High") }
