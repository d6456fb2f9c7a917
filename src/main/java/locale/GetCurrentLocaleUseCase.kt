package locale

import androidx.appcompat.app.AppCompatDelegate
import com.alveno.portal.domain.other.AppLocaleProvider
import com.alveno.portal.domain.utils.locale.AppLocale
import java.util.Locale

/**
 * The app's language: the per-app language chosen in the settings, else the device's language;
 * Ukrainian when that is neither of the app's languages.
 */
class GetCurrentLocaleUseCase : AppLocaleProvider {
    override operator fun invoke(): AppLocale {
        val chosen = AppCompatDelegate.getApplicationLocales()
        val language = if (chosen.isEmpty) Locale.getDefault().language else chosen[0]!!.language
        return AppLocale.fromLangCode(language) ?: AppLocale.UA
    }
}
