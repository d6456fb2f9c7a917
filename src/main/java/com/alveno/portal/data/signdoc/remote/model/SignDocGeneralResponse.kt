/*
 * Base for every sign-document reply: each subclass maps its own UA and EN error fields onto the
 * two abstract getters, and getLocalizedErrorMessage reduces them to one message for the given
 * locale.
 */
package com.alveno.portal.data.signdoc.remote.model

import com.alveno.portal.domain.utils.locale.AppLocale

/**
 * Sealed, so all subclasses must sit in this package and module, and a when over them needs no
 * else branch.
 */
sealed class SignDocGeneralResponse {
    abstract fun getErrorMessageEN(): String?

    abstract fun getErrorMessageUA(): String?

    // Picks the message for the locale; a missing or blank message gives null.
    fun getLocalizedErrorMessage(appLocale: AppLocale): String? = when (appLocale) {
        AppLocale.UA -> getErrorMessageUA()
        AppLocale.EN -> getErrorMessageEN()
    }?.takeUnless { it.isBlank() }
}
