/*
 * Sends the user to the 500 error screen when loading the documents-to-sign list fails with
 * ServiceIsUnavailableException. Other errors, and load states that are not errors, trigger
 * nothing.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import androidx.paging.LoadState
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.documentsToSignErrorEffect(
    documentsToSignLoadState: LoadState,
    navigateToError500: () -> Unit
) {
    if (documentsToSignLoadState is LoadState.Error) {
        val throwable = documentsToSignLoadState.error
        when (throwable) {
            is ServiceIsUnavailableException -> {
                navigateToError500()
            }
        }
    }
}
