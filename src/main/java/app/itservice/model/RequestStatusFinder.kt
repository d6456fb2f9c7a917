/*
 * Looks up a RequestStatus by exact, case-sensitive title, returning the first match or null.
 */
package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.RequestStatus

object RequestStatusFinder {
    fun findByTitle(title: String): RequestStatus? {
        return RequestStatus.entries
            .find { it.title == title }
    }
}
