package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import functions.OneArgFunction
import kotlinx.coroutines.Deferred
import app.scope.CoroutineScopeHolder

/**
 * Use case that loads the data for the document filters screen in one request.
 */
class GetFilterParams(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScopeHolder,
        language: String,
        onError: OneArgFunction
    ): Deferred<Triple<FiltersData, List<IDListItem>, List<DocumentTypeListItem>>> {
        // The Triple holds filter data, an id list and document types, in that order.
        return scope.launchCatching(onError) {
            ussRepository.getFilterParams(language)
        }
    }

}
