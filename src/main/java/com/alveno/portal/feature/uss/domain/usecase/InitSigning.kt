/*
 * Starts signing a document with a chosen confirmation type and language through the repository,
 * producing a nullable SigningInitialization either directly or for a callback.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.domain.model.SigningInitialization
import kotlinx.coroutines.CoroutineScope

class InitSigning(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {
    suspend fun execute(params: InitSigningParams) =
        ussRepository.initSigning(params.documentId, params.confirmationType, params.language)

    /**
     * Launches the same repository call as execute in the given scope; no Job is returned, so
     * callers cannot cancel or join it.
     */
    operator fun invoke(
        scope: CoroutineScope,
        params: InitSigningParams,
        actions: (Result<SigningInitialization?>) -> Any?,
    ) {
        scope.launchCatching(actions) {
            return@launchCatching ussRepository.initSigning(
                language = params.language,
                documentId = params.documentId,
                confirmationType = params.confirmationType
            )
        }
    }
}
