/*
 * Resolves a title to the first TaskStatus whose title matches exactly, or null.
 */
package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.TaskStatus

object TaskStatusFinder {
    fun findByTitle(title: String): TaskStatus? {
        return TaskStatus.entries
            .find { it.title == title }
    }
}
