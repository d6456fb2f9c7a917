/*
 * Acts as one callback with two modes chosen by kind. With kind 0 it takes layout coordinates and,
 * only when expectedId is 0, hands a horizontal position to a Float callback. Any other kind
 * treats the input as a Result of a Document lookup. A found document becomes a DocumentUiModel
 * with formatted dates, and it is written into the DocumentCardViewModel state when its id equals
 * expectedId. A null document or a different id sets error code 600 in the DOCUMENT context, and a
 * failure is logged and passed to the view model's error handling.
 */
package com.alveno.portal.feature.profile.ui.edit

import com.alveno.portal.feature.uss.domain.model.Document
import com.alveno.portal.feature.uss.ui.DocumentErrorContext
import com.alveno.portal.feature.uss.ui.DocumentSystemType
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import dates.formatAs
import documentmodel.DocumentSignerUiModel
import documentmodel.DocumentUiModel
import kotlinx.coroutines.flow.update

class DocumentLoadHandler(
    val expectedId: Int,
    val kind: Int,
    val target: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val coordinates = it as androidx.compose.ui.layout.p_2
                if (expectedId == 0) {
                    val parent = coordinates.F()
                    // With a parent, the position of these coordinates is requested from the
                    // parent, starting from 0L. Without a parent, 0L itself is used, and x is read
                    // from whichever value results.
                    val x = H.c_2.e(if (parent != null) parent.g(coordinates, 0L) else 0L)
                    (target as (Float) -> Unit).invoke(x)
                }
            }
            else -> {
                // These casts throw ClassCastException unless the caller pairs a non-zero kind
                // with a Result and a DocumentCardViewModel target.
                val result = it as Result<Document?>
                val viewModel = target as DocumentCardViewModel
                result.onSuccess { document ->
                    val uiModel = if (document != null) {
                        val signDate = document.signDate
                        // Each missing document date becomes "-", so every date field of the UI
                        // model receives text in day.month.four-digit-year form.
                        val signDateText = if (signDate != null) signDate.formatAs("dd.MM.yyyy") else "-"
                        val arrivalDate = document.arrivalDate
                        val arrivalDateText = if (arrivalDate != null) arrivalDate.formatAs("dd.MM.yyyy") else "-"
                        val effectiveDate = document.effectiveDate
                        val effectiveDateText = if (effectiveDate != null) effectiveDate.formatAs("dd.MM.yyyy") else "-"
                        val conclusionDate = document.conclusionDate
                        val conclusionDateText = if (conclusionDate != null) conclusionDate.formatAs("dd.MM.yyyy") else "-"
                        val creationDate = document.creationDate
                        val creationDateText = if (creationDate != null) creationDate.formatAs("dd.MM.yyyy") else "-"
                        // Signer action dates put the time first and then the date. A missing one
                        // shows an em dash instead of the "-" used for document dates.
                        val signers = ArrayList<DocumentSignerUiModel>()
                        for (signer in document.signers) {
                            val actionDate = signer.actionDate
                            signers.add(
                                DocumentSignerUiModel(
                                    signer.id,
                                    signer.employee,
                                    signer.companyName,
                                    signer.status,
                                    if (actionDate != null) actionDate.formatAs("HH:mm   dd.MM.yyyy") else "\u2014"
                                )
                            )
                        }
                        // Fields not formatted above pass through unchanged in positional order,
                        // so the argument order must track the DocumentUiModel constructor.
                        DocumentUiModel(
                            document.id,
                            document.systemType,
                            document.status,
                            signDateText,
                            arrivalDateText,
                            effectiveDateText,
                            conclusionDateText,
                            creationDateText,
                            document.type,
                            document.documentNumber,
                            document.title,
                            document.description,
                            document.additionalClassification,
                            document.incomeClassification,
                            document.company,
                            document.department,
                            document.responsiblePerson,
                            document.performersSupervisor,
                            document.onBehalfAndExpenseOf,
                            document.counterparty,
                            document.riskZone,
                            document.jurisdiction,
                            document.mainDocuments,
                            document.additionalDocuments,
                            signers,
                            document.blockedUntil
                        )
                    } else {
                        null
                    }

                    // Only a response for the currently requested document is applied
                    if (uiModel != null && expectedId == uiModel.id) {
                        // The document is stored and loading ends in one update before the error
                        // check, so the check already reads state that holds the new document.
                        viewModel._uiState.update { state -> state.copy(isLoading = false, document = uiModel) }
                        // Only an error from the DOCUMENT context is cleared; errors from other
                        // contexts stay in place.
                        if (viewModel.uiState.value.errorContext == DocumentErrorContext.DOCUMENT) {
                            viewModel.clearError()
                        }
                        val systemType = uiModel.systemType
                        // A system type whose id equals SAP_ERP's id also resets selectedTab to 0.
                        if (systemType != null && DocumentSystemType.SAP_ERP.id == systemType.id) {
                            viewModel._uiState.update { state -> state.copy(selectedTab = 0) }
                        }
                        // Returning here skips the error update below, which therefore runs only
                        // for a null document or one whose id differs from expectedId.
                        return@onSuccess
                    }
                    // The copy keeps whatever document is already in state and only adds the error
                    // context and code 600.
                    viewModel._uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            errorContext = DocumentErrorContext.DOCUMENT,
                            errorCode = 600
                        )
                    }
                }.onFailure { e ->
                    viewModel.logger.logError("uss_get_document", "no message", e)
                    // The failure is logged first and then passed to handleError with the DOCUMENT
                    // context; isLoading is cleared last, in a separate update.
                    viewModel.handleError(e, DocumentErrorContext.DOCUMENT)
                    viewModel._uiState.update { state -> state.copy(isLoading = false) }
                }
            }
        }
    }
}
