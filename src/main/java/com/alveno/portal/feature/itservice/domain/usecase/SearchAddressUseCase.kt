/*
 * Searches addresses by forwarding the query unchanged, null included, to the repository's
 * searchAddress and returning its result directly, with no coroutine or callback.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import app.analytics.AppLogger

class SearchAddressUseCase(
    val itServiceRepository: ITServiceRepositoryImpl,
    val appLogger: AppLogger
) {
    /** The addresses found by [query], paged. */
    fun execute(query: String?) = itServiceRepository.searchAddress(query)
}
