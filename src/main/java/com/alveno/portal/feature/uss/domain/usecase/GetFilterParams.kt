package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class GetFilterParams(private val ussRepository: USSRepositoryImpl) {
    /**
     * Filter values come back in the given language, so fetch them again after a language change.
     */
    suspend fun execute(language: String) = ussRepository.getFilterParams(language)
}
