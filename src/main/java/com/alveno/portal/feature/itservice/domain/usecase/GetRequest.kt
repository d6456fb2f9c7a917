/*
 * Loads one request's details by id from the repository. execute runs getRequest via
 * launchCatching on a CoroutineScopeHolder with a callback, while invoke suspends and returns a
 * Result.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import app.scope.CoroutineScopeHolder

class GetRequest(
    private val itServiceRepository: ITServiceRepositoryImpl,
) : BaseDataModel() {

    /**
     * With an expression body, the caller gets launchCatching's return value rather than Unit.
     */
    fun execute(
        scope: CoroutineScopeHolder,
        id: String,
        callback: (Any?) -> Unit
    ) = scope.launchCatching(callback) {
        itServiceRepository.getRequest(id)
    }

    /** The form the details view model calls: the request's details or the failure. */
    suspend operator fun invoke(id: String) = runCatching { itServiceRepository.getRequest(id) }
}
