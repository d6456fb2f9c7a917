package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import functions.OneArgFunction
import kotlinx.coroutines.Deferred
import logging.AppLogger
import app.scope.CoroutineScopeHolder

/**
 * Use case that loads the certificates the user can sign the given document with.
 */
class GetKeys(
    private val ussRepository: USSRepositoryImpl,
    private val appLogger: AppLogger
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScopeHolder,
        documentId: Int,
        language: String,
        onError: OneArgFunction
    ): Deferred<List<Certificate>> {
        // Failures reach onError; the appLogger field is not used in this method.
        return scope.launchCatching(onError) {
            ussRepository.getKeys(
                documentId = documentId,
                language = language
            )
        }
    }

}
