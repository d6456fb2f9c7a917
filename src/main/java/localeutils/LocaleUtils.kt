package localeutils

import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.references.domain.model.Urgency
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel
import formatting.LocaleUtils
import java.util.Locale

// Declared nowhere in the first commit; written from their caller, EditReferenceViewModel.

/** The name in the app's language. */
fun localized(locale: AppLocale, name: String, nameEng: String) = LocaleUtils.localize(locale, name, nameEng)

/** The app's language as a Locale (the form's month and year pickers); [fallback] when it has no tag. */
fun AppLocale.toLocale(fallback: String): Locale = Locale.forLanguageTag(osCode.ifBlank { fallback })

fun Urgency.toUrgencyUIModel() = when (this) {
    Urgency.Usual -> UrgencyUIModel.Usual
    Urgency.High -> UrgencyUIModel.High
}
