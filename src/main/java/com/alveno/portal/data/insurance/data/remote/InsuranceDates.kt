/*
 * Tries ISO-style patterns with milliseconds, then seconds, then date only, and returns null if
 * none match.
 */
package com.alveno.portal.data.insurance.data.remote

import com.alveno.portal.feature.core.extensions.parseDate
import java.util.Date

internal fun String.parseIsoDate(): Date? =
    parseDate(this, "yyyy-MM-dd'T'HH:mm:ss.SSS")
        ?: parseDate(this, "yyyy-MM-dd'T'HH:mm:ss")
        ?: parseDate(this, "yyyy-MM-dd")
