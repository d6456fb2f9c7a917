package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardActions
import kotlinx.coroutines.Deferred
import app.scope.CoroutineScopeHolder

/**
 * Use case that reports a document error code to support and returns the reply text.
 */
class NotifySupport(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScopeHolder,
        params: NotifySupportParams,
        actions: DocumentCardActions,
    ): Deferred<String> {
        // Unlike the other card actions, this one returns a Deferred so callers can read the
        // String.
        return scope.launchCatching(actions) {
            ussRepository.notifySupportWithErrCode(
                lang = params.language,
                documentId = params.documentId,
                errCode = params.errorCode
            )
        }
    }
}
