/*
 * Revokes a request by id by calling revokeRequest on the repository's api directly, run through
 * launchCatching on a CoroutineScopeHolder with the callback.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import app.scope.CoroutineScopeHolder

class RevokeRequest(
    private val itServiceRepository: ITServiceRepositoryImpl,
) : BaseDataModel() {
    fun execute(
        scope: CoroutineScopeHolder,
        id: String,
        callback: (Any?) -> Unit,
    ) {
        scope.launchCatching(callback) {
            // The id is passed as it is, with no DTO conversion.
            itServiceRepository.api.revokeRequest(id)
        }
    }
}
