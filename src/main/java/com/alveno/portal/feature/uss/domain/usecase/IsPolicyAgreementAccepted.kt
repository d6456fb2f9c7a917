package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class IsPolicyAgreementAccepted(private val ussRepository: USSRepositoryImpl) {
    /**
     * Returns whatever the repository reports, with no caching here, so each call asks again.
     */
    suspend fun execute(language: String) = ussRepository.isPolicyAgreementAccepted(language)
}
