/*
 * Records acceptance of the policy agreement for a language through the repository, either as a
 * suspend call the caller awaits or launched in a given scope.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class AcceptPolicyAgreement(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    suspend fun execute(language: String) {
        ussRepository.acceptPolicyAgreement(language)
    }

    /**
     * Returns the launched Job so callers can cancel or join it.
     */
    fun execute(
        scope: CoroutineScope,
        language: String,
        onError: (Result<Unit>) -> Any?
    ): Job {
        return scope.launchCatching(onError) {
            ussRepository.acceptPolicyAgreement(language)
        }
    }
}
