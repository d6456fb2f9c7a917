/*
 * Changes a task's status: the ChangeStatusRequest is converted with toDto and sent to
 * setTaskStatus on the repository's api, with the call run through launchCatching on the caller's
 * scope and the callback.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.api.dto.input.toDto
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import app.itservice.model.ChangeStatusRequest
import kotlinx.coroutines.CoroutineScope

class SetTaskStatus(
    private val itServiceRepository: ITServiceRepositoryImpl,
) : BaseDataModel() {
    fun execute(
        scope: CoroutineScope,
        updateTaskStatusRequest: ChangeStatusRequest,
        callback: (Any?) -> Unit,
    ) {
        scope.launchCatching(callback) {
            // The conversion happens inside the block, at the time launchCatching runs it.
            itServiceRepository.api.setTaskStatus(updateTaskStatusRequest.toDto())
        }
    }
}
