package com.alveno.portal.feature.uss.domain.usecase

import androidx.paging.PagingData
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the shared repository so it can be injected under its own type.
 */
class GetCompanies(
    internal val ussRepository: USSRepositoryImpl
) {
    /** The companies matching the keyword, paged; the search screen's company filter. */
    operator fun invoke(keyword: String): Flow<PagingData<String>> = ussRepository.getCompanies(keyword)
}
