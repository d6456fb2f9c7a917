/*
 * Maps a title to the first status whose title is exactly equal, or null.
 */
package app.references

import com.alveno.portal.feature.references.domain.model.ReferenceStatus

object ReferenceStatusLookup {
    @JvmStatic
    fun fromTitle(title: String): ReferenceStatus? = ReferenceStatus.values().find { it.title == title }
}
