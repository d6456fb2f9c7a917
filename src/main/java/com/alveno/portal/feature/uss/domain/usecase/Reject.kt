/*
 * Rejects a document at a revision step with a comment and language, through two overloads of
 * execute that reach the server by different routes.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class Reject(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {
    /**
     * Calls the remote data source directly, bypassing the repository's reject that the scoped
     * overload uses.
     */
    suspend fun execute(params: RejectParams) {
        ussRepository.remoteDataSource.reject(params.documentId, params.revisionStep, params.comment, params.language)
    }

    /**
     * Launches in the given scope and returns no Job, so callers cannot cancel or join it.
     */
    fun execute(
        scope: CoroutineScope,
        params: RejectParams,
        actions: (Result<Unit>) -> Any?,
    ) {
        scope.launchCatching(actions) {
            return@launchCatching ussRepository.reject(
                language = params.language,
                documentId = params.documentId,
                comment = params.comment,
                revisionStep = params.revisionStep
            )
        }
    }
}
