package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class ConfirmSigning(private val ussRepository: USSRepositoryImpl) {
    /**
     * Calls the remote data source directly, skipping any handling the repository adds for other
     * calls.
     */
    suspend fun execute(params: ConfirmSigningParams) =
        ussRepository.remoteDataSource.confirmSigning(params.documentId, params.keyId, params.confirmationType, params.confirmation, params.language)
}
