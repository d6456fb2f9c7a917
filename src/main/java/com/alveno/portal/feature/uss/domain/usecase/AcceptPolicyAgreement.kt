package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

/**
 * Returns nothing, so any outcome of the call reaches the caller only as a thrown exception.
 */
class AcceptPolicyAgreement(private val ussRepository: USSRepositoryImpl) {
    suspend fun execute(language: String) {
        ussRepository.acceptPolicyAgreement(language)
    }
}
