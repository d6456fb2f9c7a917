package formatting

import com.alveno.portal.domain.utils.locale.AppLocale

/**
 * Picks the text of the app's language (declared nowhere in the first commit; written from its caller, the
 * references list's mapper: Ukrainian and English names of one item).
 */
object LocaleUtils {
    fun localize(locale: AppLocale, ukrainian: String, english: String): String = if (locale == AppLocale.EN) english else ukrainian
}
