package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

/**
 * Use case that reports a document error code to support.
 */
class NotifySupport(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {
    suspend fun execute(params: NotifySupportParams) {
        // Goes straight to the remote data source and drops its result, returning Unit.
        ussRepository.remoteDataSource.notifySupport(params.documentId, params.errorCode, params.language)
    }

    fun execute(
        scope: CoroutineScope,
        params: NotifySupportParams,
        actions: (Result<Unit>) -> Any?,
    ): Job {
        // Unlike the other card actions, this one returns the Job, so callers can wait for it.
        return scope.launchCatching(actions) {
            ussRepository.notifySupportWithErrCode(
                lang = params.language,
                documentId = params.documentId,
                errCode = params.errorCode
            )
        }
    }
}
