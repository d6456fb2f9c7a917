/*
 * Text shaping for the text fields: a capital first letter in the field's locale (month names
 * come lower case in Ukrainian), and where the phone field puts its spaces.
 */
package com.alveno.portal.feature.core.extensions

import java.util.Locale

object TextFormatter {
    /**
     * Positions in the phone number after +380 (digits only) that get a space before them:
     * 67 123 45 67.
     */
    val phoneSpacePositions = setOf(2, 5, 7)

    fun capitalize(text: String, locale: Locale): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}
