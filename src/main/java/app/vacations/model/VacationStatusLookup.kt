/*
 * Finds the vacation status whose title equals the given text, or null.
 */
package app.vacations.model

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel

object VacationStatusLookup {
    fun fromTitle(title: String): VacationStatusDataModel? =
        VacationStatusDataModel.entries.firstOrNull { it.title == title }
}
