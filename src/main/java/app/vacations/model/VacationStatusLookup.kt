package app.vacations.model

import com.alveno.portal.feature.vacations.domain.model.VacationStatus

/**
 * Maps a display title back to its status; returns null when no entry's title matches exactly,
 * case included.
 */
object VacationStatusLookup {
    fun fromTitle(title: String): VacationStatus? =
        VacationStatus.entries.firstOrNull { it.title == title }
}
