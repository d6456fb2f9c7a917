package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import functions.OneArgFunction
import kotlinx.coroutines.Deferred
import app.scope.CoroutineScopeHolder

/**
 * Use case that records acceptance of the policy agreement, in the given language, through the
 * repository.
 */
class AcceptPolicyAgreement(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScopeHolder,
        language: String,
        onError: OneArgFunction
    ): Deferred<Unit> {
        // Failures go to onError through launchCatching; the Deferred carries only completion, no
        // data.
        return scope.launchCatching(onError) {
            ussRepository.acceptPolicyAgreement(language)
        }
    }
}
