package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import app.analytics.AppLogger
import com.alveno.portal.feature.itservice.domain.model.TasksListType

/**
 * Same shape as the other deps holders: repository plus logger.
 */
class GetTasksUseCase(
    val itServiceRepository: ITServiceRepositoryImpl,
    val appLogger: AppLogger
) {
    /** The user's tasks of one list (new, in progress, postponed), paged. */
    fun execute(type: TasksListType) = itServiceRepository.getTasksList(type)
}
