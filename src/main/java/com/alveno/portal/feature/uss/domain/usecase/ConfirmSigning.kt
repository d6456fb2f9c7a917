/*
 * Confirms the signing of a document with a key and confirmation, through two entry points that do
 * not share a path.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class ConfirmSigning(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {
    /**
     * Calls the remote data source directly, bypassing the repository's confirmSigning, and leaves
     * isApproval out.
     */
    suspend fun execute(params: ConfirmSigningParams) =
        ussRepository.remoteDataSource.confirmSigning(params.documentId, params.keyId, params.confirmationType, params.confirmation, params.language)

    /**
     * Launches in the given scope without returning the Job, so callers cannot cancel or join it;
     * the callback is typed on a Result of Unit.
     */
    operator fun invoke(
        scope: CoroutineScope,
        params: ConfirmSigningParams,
        onError: (Result<Unit>) -> Any?
    ) {
        scope.launchCatching(onError) {
            ussRepository.confirmSigning(
                isApproval = params.isApproval,
                documentId = params.documentId,
                keyId = params.keyId,
                confirmationType = params.confirmationType,
                confirmation = params.confirmation,
                language = params.language
            )
        }
    }
}
