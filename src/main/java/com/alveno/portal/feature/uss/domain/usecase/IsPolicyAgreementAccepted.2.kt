package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import functions.OneArgFunction
import kotlinx.coroutines.Deferred
import app.scope.CoroutineScopeHolder

/**
 * Use case that asks the repository whether the policy agreement has been accepted.
 */
class IsPolicyAgreementAccepted(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScopeHolder,
        language: String,
        onError: OneArgFunction
    ): Deferred<Boolean> {
        // The Boolean is only available through the Deferred; errors go to onError.
        return scope.launchCatching(onError) {
            ussRepository.isPolicyAgreementAccepted(language)
        }
    }

}
