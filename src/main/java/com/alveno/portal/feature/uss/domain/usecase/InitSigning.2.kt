package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardActions
import app.scope.CoroutineScopeHolder

/**
 * Use case that starts signing of a document with the chosen confirmation type.
 */
class InitSigning(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScopeHolder,
        params: InitSigningParams,
        actions: DocumentCardActions,
    ) {
        // The result is not returned; both outcome and errors go through the card's actions.
        scope.launchCatching(actions) {
            return@launchCatching ussRepository.initSigning(
                language = params.language,
                documentId = params.documentId,
                confirmationType = params.confirmationType
            )
        }
    }
}
