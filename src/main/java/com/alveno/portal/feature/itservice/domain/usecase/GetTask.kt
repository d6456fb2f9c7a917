/*
 * Loads one task by id and TaskType from the repository, running getTask through launchCatching on
 * the caller's scope. The TaskDetailsUpdater is passed where the other use cases pass a callback.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsUpdater
import kotlinx.coroutines.CoroutineScope

class GetTask(
    private val itServiceRepository: ITServiceRepositoryImpl,
) : BaseDataModel() {
    fun execute(
        scope: CoroutineScope,
        id: String,
        taskType: TaskType,
        updater: TaskDetailsUpdater,
    ) {
        // The updater is given to launchCatching directly, not wrapped in a lambda.
        scope.launchCatching(updater) {
            itServiceRepository.getTask(id, taskType)
        }
    }
}
