/*
 * Sends the user's rating and optional comment for the current request to the evaluate use case,
 * which reports the result to onEvaluateRequestResult.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.core.model.MarkUIModel
import kotlinx.coroutines.launch
import app.itservice.model.EvaluationRequest

internal fun RequestDetailsViewModel.submitValuation() {
    viewModelScope.launch {
        // With no mark chosen, nothing is sent.
        val selectedMark = uiState.value.mark ?: return@launch
        // Maps the selected mark to its numeric rating
        val markValue = when (selectedMark) {
            // Any mark not listed here is sent as 0.
            MarkUIModel.Mark_1 -> 1
            MarkUIModel.Mark_2 -> 2
            MarkUIModel.Mark_3 -> 3
            MarkUIModel.Mark_4 -> 4
            MarkUIModel.Mark_5 -> 5
            else -> 0
        }
        // A blank or whitespace-only comment, such as "  ", is sent as null; other text is sent as
        // typed.
        val comment = uiState.value.comment.ifBlank { null }
        evaluateRequestUseCase.evaluateRequest(
            coroutineScope = viewModelScope,
            evaluationRequest = EvaluationRequest(
                requestId = requestId,
                mark = markValue,
                comment = comment
            ),
            callback = this@submitValuation::onEvaluateRequestResult
        )
    }
}
