/*
 * Builds a new Uri from an existing one, adding a language query parameter taken from an
 * AppLocale.
 */
package com.alveno.portal.feature.survey.item

import android.net.Uri
import com.alveno.portal.domain.utils.locale.AppLocale

// Adds the locale's OS code as the "lang" query parameter.
fun Uri.localize(locale: AppLocale): Uri {
    return appendLanguage(locale)
}

private fun Uri.appendLanguage(locale: AppLocale): Uri {
    // buildUpon copies the Uri, so the receiver is left unchanged, and any existing lang parameter
    // is kept with another one appended.
    return this.buildUpon()
        .appendQueryParameter("lang", locale.osCode)
        .build()
}
