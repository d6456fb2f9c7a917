package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class GetDocument(private val ussRepository: USSRepositoryImpl) {
    /**
     * Passes id and language unchanged, so the caller picks the response language.
     */
    suspend fun execute(id: Int, language: String) = ussRepository.getDocument(id, language)
}
