package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import app.analytics.AppLogger
import com.alveno.portal.feature.itservice.domain.model.RequestsListType

/**
 * Same shape as SearchAddressUseCase; holds the repository and logger together as one value.
 */
class GetRequestsListUseCase(
    val itServiceRepository: ITServiceRepositoryImpl,
    val appLogger: AppLogger
) {
    /** The user's requests of one list (active or archive), paged. */
    operator fun invoke(type: RequestsListType) = itServiceRepository.getRequestsList(type)
}
