/*
 * Revokes an IT service request by id through the repository. Callers either launch it in their
 * own scope with the outcome passed to a callback, or await the suspend form, which wraps the
 * outcome in a Result.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RevokeRequestUseCase(
    private val itServiceRepository: ITServiceRepositoryImpl,
) : BaseDataModel() {

    operator fun invoke(
        scope: CoroutineScope,
        id: String,
        callback: (Any?) -> Unit,
    ): Job {
        // The launched Job is returned, so the caller can cancel or join this one revoke without
        // cancelling the whole scope.
        return scope.launchCatching(callback) { itServiceRepository.revokeRequest(id) }
    }

    /** The form the details view model calls: success, or why the service refused. */
    suspend operator fun invoke(id: String) = runCatching { itServiceRepository.revokeRequest(id) }
}
