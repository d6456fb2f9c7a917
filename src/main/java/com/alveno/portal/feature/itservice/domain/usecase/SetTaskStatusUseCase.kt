/*
 * Sends a task status change to the repository inside the caller's coroutine scope and hands the
 * outcome to the given task details updater through launchCatching.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsUpdater
import kotlinx.coroutines.CoroutineScope
import app.itservice.model.ChangeStatusRequest

class SetTaskStatusUseCase(
    private val itServiceRepository: ITServiceRepositoryImpl,
) : BaseDataModel() {

    operator fun invoke(
        scope: CoroutineScope,
        request: ChangeStatusRequest,
        callback: TaskDetailsUpdater,
    ) {
        // No Job is returned, so cancelling the scope is the only way to stop this launch.
        scope.launchCatching(callback) { itServiceRepository.setTaskStatus(request) }
    }
}
