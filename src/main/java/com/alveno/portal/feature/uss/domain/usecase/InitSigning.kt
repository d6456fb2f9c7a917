package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class InitSigning(private val ussRepository: USSRepositoryImpl) {
    /**
     * Only the document, confirmation type and language are sent; keyId is not part of this call.
     */
    suspend fun execute(params: InitSigningParams) =
        ussRepository.initSigning(params.documentId, params.confirmationType, params.language)
}
