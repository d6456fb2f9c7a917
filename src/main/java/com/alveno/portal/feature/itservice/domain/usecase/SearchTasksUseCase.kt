/*
 * Passes a task search query, which may be null, to the repository unchanged and returns whatever
 * paged result it produces.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import app.analytics.AppLogger

class SearchTasksUseCase(
    val itServiceRepository: ITServiceRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** The tasks found by [query], paged. */
    operator fun invoke(query: String?) = itServiceRepository.searchTasks(query)
}
