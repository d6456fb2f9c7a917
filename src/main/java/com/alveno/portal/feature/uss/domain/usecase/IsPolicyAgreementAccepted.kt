/*
 * Asks the repository whether the policy agreement is accepted for a language, returning the
 * Boolean from a suspend call or launching the same call in a scope with a callback typed on a
 * Result of Boolean.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class IsPolicyAgreementAccepted(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {
    suspend fun execute(language: String) = ussRepository.isPolicyAgreementAccepted(language)

    operator fun invoke(
        scope: CoroutineScope,
        language: String,
        onError: (Result<Boolean>) -> Any?
    ): Job {
        return scope.launchCatching(onError) {
            ussRepository.isPolicyAgreementAccepted(language)
        }
    }

}
