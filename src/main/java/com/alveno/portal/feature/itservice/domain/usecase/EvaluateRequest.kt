/*
 * Sends an evaluation of a request to the repository's api. execute hands the call and a callback
 * to launchCatching on a CoroutineScopeHolder, while invoke suspends and returns the outcome as a
 * Result.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.api.dto.input.toDto
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import app.itservice.model.EvaluationRequest
import app.scope.CoroutineScopeHolder

class EvaluateRequest(private val itServiceRepository: ITServiceRepositoryImpl) : BaseDataModel() {
    fun execute(
        scope: CoroutineScopeHolder,
        evaluationRequest: EvaluationRequest,
        callback: (Any?) -> Unit,
    ) {
        scope.launchCatching(callback) {
            // The EvaluationRequest is converted with toDto inside the block, and invoke builds
            // the same model from id, mark and message.
            itServiceRepository.api.evaluateRequest(evaluationRequest.toDto())
        }
    }

    /** The form the details view model calls: the mark (1 to 5) and the comment. */
    suspend operator fun invoke(id: String, mark: Int, message: String) =
        runCatching { itServiceRepository.api.evaluateRequest(EvaluationRequest(id, mark, message).toDto()) }
}
