/*
 * Does the same exact-title lookup for TaskType; an unknown title yields null.
 */
package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.TaskType

object TaskTypeFinder {
    fun findByTitle(title: String): TaskType? {
        return TaskType.entries
            .find { it.title == title }
    }
}
