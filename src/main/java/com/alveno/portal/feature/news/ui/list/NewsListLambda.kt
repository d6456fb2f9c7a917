/*
 * Holds two callbacks, chosen by variant. Variant 0 fills a LazyListScope with one promo row for
 * each element of the list in target, and adds one extra item when isApproval is set. Any other
 * variant handles the Result of a signing or approval confirmation on a DocumentCardViewModel. On
 * success it logs the event, resets the state, shows the done popup and reloads the document. On
 * failure it logs and routes the error, then either keeps the confirmation open or closes it and
 * refreshes.
 */
package com.alveno.portal.feature.news.ui.list

import androidx.compose.foundation.lazy.LazyListScope
import com.alveno.portal.feature.home.promos.PromosListRenderer
import com.alveno.portal.feature.uss.domain.model.BadUssRequestException
import com.alveno.portal.feature.uss.ui.DocumentErrorContext
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardUIState
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
internal class NewsListLambda(val variant: Int, val target: Any?, val firstArg: Any?, val secondArg: Any?, val isApproval: Boolean) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                p1 as LazyListScope
                val items = target as List<Any?>
                p1.items(
                    items.size,
                    key = { it },
                ) { index ->
                    PromosListRenderer(
                        items[index],
                        firstArg as (Any?, Any?) -> Unit,
                        secondArg as (Any?, Any?) -> Unit,
                    )
                }
                if (isApproval) {
                    p1.item(content = NewsListComposables.newsListComposable)
                }
            }

            else -> {
                p1 as Result<String>
                val viewModel: DocumentCardViewModel = target as DocumentCardViewModel
                if (p1.isSuccess) {
                    viewModel.appLogger.logEvent(
                        if (isApproval) "document_approve" else "document_sign",
                        (firstArg as DocumentCardUIState).selectedSigningMethod.name.lowercase(),
                    )
                    // The update below runs after resetUiState, so its three values are set on top
                    // of the reset state.
                    viewModel.resetUiState()
                    viewModel.mutableUiState.update { it.copy(
                        showSigningOrApprovalConfirmation = false,
                        wrongCode = null,
                        showSignedOrApprovedPopup = true,
                    ) }
                    viewModel.loadDocument()
                }
                p1.exceptionOrNull()?.let { error ->
                    viewModel.appLogger.logError(
                        if (isApproval) "uss_confirm_approval" else "uss_confirm_signing",
                        "no message",
                        error,
                    )
                    viewModel.handleError(error, DocumentErrorContext.SIGN_CONFIRM)
                    // Error codes 57 and 58 count as a wrong code. Any other code, or an error
                    // that is not a BadUssRequestException, closes the confirmation instead.
                    val isWrongCode = (error as? BadUssRequestException)?.body?.errorCode in listOf(57, 58)
                    if (isWrongCode) {
                        // secondArg is stored as wrongCode, and the confirmation stays open.
                        viewModel.mutableUiState.update { it.copy(wrongCode = secondArg as String?) }
                    } else {
                        viewModel.mutableUiState.update { it.copy(showSigningOrApprovalConfirmation = false) }
                        viewModel.refresh(false)
                    }
                }
            }
        }
    }
}
