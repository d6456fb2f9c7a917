package com.alveno.portal.feature.uss.domain.usecase

import androidx.paging.PagingData
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the shared repository so filter logic can receive it as a distinct injected type.
 */
class GetResponsiblePersons(
    internal val ussRepository: USSRepositoryImpl
) {
    /** The responsible persons matching the keyword, paged; the search screen's person filter. */
    operator fun invoke(keyword: String): Flow<PagingData<String>> = ussRepository.getResponsiblePersons(keyword)
}
