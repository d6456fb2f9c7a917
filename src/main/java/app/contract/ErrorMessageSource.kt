package app.contract

import com.alveno.portal.domain.utils.locale.AppLocale

/**
 * Base class for retrieving error messages in different languages
 */
abstract class ErrorMessageSource {

    /**
     * Returns the error message in the specified locale
     * @param appLocale The locale for which to retrieve the error message
     * @return The error message string, or null if it is missing or blank
     */
    fun getLocalizedErrorMessage(appLocale: AppLocale): String? {
        // The when has no else branch, so adding an AppLocale value stops compilation until it is
        // mapped here.
        val messageStr = when (appLocale) {
            AppLocale.UA -> getErrorMessageUA()
            AppLocale.EN -> getErrorMessageEN()
        }
        // Empty and whitespace-only messages are folded into null, so callers need only a null
        // check to detect a missing translation.
        return if (messageStr.isNullOrBlank()) null else messageStr
    }

    /**
     * Returns the error message in English
     */
    abstract fun getErrorMessageEN(): String?

    /**
     * Returns the error message in Ukrainian
     */
    abstract fun getErrorMessageUA(): String?
}
