package com.alveno.portal.feature.references.domain.model

/** How a subtype's period is asked for, by the server's name (missing in the first commit; written from its callers). */
enum class FormatDate { MonthYear, Year }
