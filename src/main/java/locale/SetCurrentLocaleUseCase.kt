package locale

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.alveno.portal.domain.utils.locale.AppLocale

/**
 * Makes the given language the app's language (the per-app language, which also recreates the
 * running activities).
 */
class SetCurrentLocaleUseCase {
    operator fun invoke(locale: AppLocale) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.osCode))
    }
}
