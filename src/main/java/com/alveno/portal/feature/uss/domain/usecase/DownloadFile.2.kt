package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardActions
import app.scope.CoroutineScopeHolder

/**
 * Use case that downloads one file of a document, identified by file name and id.
 */
class DownloadFile(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScopeHolder,
        params: DownloadFileParams,
        actions: DocumentCardActions,
    ) {
        // Errors are routed to the card's actions; the result is neither returned nor awaited
        // here.
        scope.launchCatching(actions) {
            return@launchCatching ussRepository.downloadFile(params.fileName, params.id)
        }
    }
}
