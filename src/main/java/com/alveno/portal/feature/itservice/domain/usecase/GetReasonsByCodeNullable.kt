/*
 * Fetches the reasons for a code through the repository's getQrReasons, running the fetch via
 * launchCatching on the caller's scope with the callback.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class GetReasonsByCodeNullable(
    private val itServiceRepository: ITServiceRepositoryImpl,
) : BaseDataModel() {
    /**
     * With an expression body, execute returns whatever launchCatching returns.
     */
    fun execute(
        scope: CoroutineScope,
        code: String,
        callback: (Any?) -> Unit,
    ) = scope.launchCatching(callback) {
        itServiceRepository.getQrReasons(code)
    }
}
