/*
 * Lists the supported app languages with their OS, language and API codes.
 */
package com.alveno.portal.domain.utils.locale

enum class AppLocale(
    val osCode: String,
    val langCode: String,
    val apiCode: String
) {
    UA("uk-UA", "uk", "uk"),
    EN("en-US", "en", "en");

    companion object {
        fun fromLangCode(code: String): AppLocale? {
            // This is a prefix match, so "en-GB" yields EN, and a code matching neither entry
            // yields null.
            return entries.find { code.startsWith(it.langCode) }
        }
    }
}
