package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.news.ui.list.NewsListLambda
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import app.scope.CoroutineScopeHolder

/**
 * Use case that sends the user's signing confirmation for a document to the repository.
 */
class ConfirmSigning(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    /**
     * Nothing is returned, so callers learn of failure only through onError and cannot await
     * completion.
     */
    fun execute(
        scope: CoroutineScopeHolder,
        params: ConfirmSigningParams,
        onError: NewsListLambda
    ) {
        // Every params field is passed by name, so reordering the repository parameters stays
        // safe.
        scope.launchCatching(onError) {
            ussRepository.confirmSigning(
                isApproval = params.isApproval,
                documentId = params.documentId,
                keyId = params.keyId,
                confirmationType = params.confirmationType,
                confirmation = params.confirmation,
                language = params.language
            )
        }
    }
}
