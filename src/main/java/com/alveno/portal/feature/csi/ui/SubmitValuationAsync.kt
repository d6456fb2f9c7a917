/*
 * Builds a Valuation from the view model's current state and passes it to submitValuation. The UI
 * mark is mapped to the domain mark, and the app's installed version name is added. On success the
 * state resets; on failure only an error message resource is recorded.
 */
package com.alveno.portal.feature.csi.ui

import com.alveno.portal.R
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.csi.domain.model.Mark
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import app.input.keyevent.TaskStatusMapper
import app.csi.valuation.Valuation

internal suspend fun CSIViewModel.submitValuationAsync() {
    // With no mark chosen, nothing is sent and the state is left unchanged.
    val markUI = state.value.mark ?: return

    try {
        val domainMark = when (markUI) {
            MarkUIModel.Mark_1 -> Mark.Mark_1
            MarkUIModel.Mark_2 -> Mark.Mark_2
            MarkUIModel.Mark_3 -> Mark.Mark_3
            MarkUIModel.Mark_4 -> Mark.Mark_4
            MarkUIModel.Mark_5 -> Mark.Mark_5
        }

        val feedbackTags = TaskStatusMapper.toTagList(selectedTags = state.value.selectedTags)
        // A blank comment, including one of only spaces, is sent as null.
        val comment = state.value.comment.ifBlank { null }
        val context = getAppVersionNameUseCase.context
        // A missing version name is sent as the literal text null.
        val versionName =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "null"

        submitValuation(
            Valuation(
                mark = domainMark,
                tags = feedbackTags,
                comment = comment,
                appVer = versionName,
            ),
        )

        // После успешной отправки состояние сбрасывается к значениям по умолчанию
        state.update { CSIState() }
    } catch (t: Throwable) {
        // Rethrowing keeps coroutine cancellation propagating instead of showing it as an error.
        if (t is CancellationException) throw t
        // ServiceIsUnavailableException gets the maintenance message; every other failure except
        // cancellation gets the general one.
        val fallbackResId = if (t is ServiceIsUnavailableException) R.string.nonfatal_error_maintenance
        else R.string.nonfatal_error_general

        // Only the error field changes, so the mark, tags and comment stay for a retry.
        state.update { state ->
            state.copy(nonfatalErrorMessageResId = fallbackResId)
        }
    }
}
