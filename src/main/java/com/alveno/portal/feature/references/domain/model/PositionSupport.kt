package com.alveno.portal.feature.references.domain.model

/** Which of the user's positions a reference subtype is for, by the server's name (missing in the first commit; written from its callers). */
enum class PositionSupport { Custom, Main, All }
