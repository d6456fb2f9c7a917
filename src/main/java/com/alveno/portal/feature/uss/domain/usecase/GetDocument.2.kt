package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import functions.OneArgFunction
import kotlinx.coroutines.Deferred
import app.scope.CoroutineScopeHolder

/**
 * Use case that loads one document by id, with text in the requested language.
 */
class GetDocument(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScopeHolder,
        documentId: Int,
        language: String,
        onError: OneArgFunction
    ): Deferred<Document> {
        // The Deferred yields the Document on success; failures are reported to onError instead.
        return scope.launchCatching(onError) {
            ussRepository.getDocument(
                documentId = documentId,
                language = language
            )
        }
    }

}
