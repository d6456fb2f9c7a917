package locale

import com.alveno.portal.domain.utils.locale.AppLocale
import java.util.Locale

/** The java.util.Locale of an app language (uk-UA, en-US), for formatting dates and numbers. */
fun AppLocale.toLocale(): Locale = Locale.forLanguageTag(osCode)
