/*
 * Drives a satisfaction-rating form. setMark and setComment keep the comment validation and the
 * submit-button flag in step, toggleTag edits the selected tags, and submitValuation maps all
 * three and sends them to the repository. requestSubmit opens the rating sheet only when
 * isValuationAllowed accepts the stored sync and submit dates. A successful submit replaces the
 * form with a fresh state showing the success sheet, while a failure keeps the form and only sets
 * an error message resource. reset records a sync time and then clears everything.
 */
package com.alveno.portal.feature.csi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.MarkMapper
import app.mapping.TagMapper
import com.alveno.portal.R
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.data.csi.data.CSIRepository
import com.alveno.portal.data.csi.data.model.ValuationDataModel
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.csi.model.TagUIModel
import com.alveno.portal.domain.other.daysBetween
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import appinfo.GetAppVersionNameUseCase
import java.util.Date

class CSIViewModel(
    private val csiRepository: CSIRepository,
    private val getAppVersionNameUseCase: GetAppVersionNameUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(CsiUiState())
    val uiStateFlow: StateFlow<CsiUiState> = _uiState.asStateFlow()

    fun clearForm() {
        _uiState.update { state ->
            state.copy(nonfatalErrorMessageResId = null)
        }
    }

    /**
     * The submit flag is recomputed against the current mark: Mark_1 with a blank comment gives
     * false, Mark_1 with "slow" gives true, and any other mark gives true whatever the comment.
     */
    fun setComment(comment: String) {
        _uiState.update { state ->
            state.copy(
                comment = comment,
                commentValidationResult = CSIUtilsKt.validate(
                    comment, state.mark
                ),
                isSubmitButtonEnabled = isCommentRequired(state.mark, comment),
            )
        }
    }

    /**
     * Every mark change clears the selected tags, and validation and the submit flag are
     * recomputed against the existing comment.
     */
    fun setMark(mark: MarkUIModel) {
        _uiState.update { state ->
            state.copy(
                mark = mark,
                tagsTitle = mark.tagsTitleResId,
                selectedTags = emptyList(),
                commentValidationResult = CSIUtilsKt.validate(state.comment, mark),
                requestFocusOnComment = mark == MarkUIModel.Mark_1,
                isSubmitButtonEnabled = isCommentRequired(mark = mark, comment = state.comment),
            )
        }
    }

    fun submitValuation() = viewModelScope.launch {
        // With no mark selected there is nothing to send, so the call returns without touching
        // state.
        val mark = _uiState.value.mark ?: return@launch
        // The mapping, the version lookup and the network call all run inside runCatching, so any
        // exception they throw reaches onFailure instead of ending the coroutine; a cancellation
        // is thrown on and ends it.
        val result = runCatching {
            val markDataModel = MarkMapper.toDataModel(mark)
            val tags = TagMapper.toDataModels(_uiState.value.selectedTags)
            // A blank comment is sent as null.
            val comment = _uiState.value.comment.takeIf { it.isNotBlank() }
            val appVersion = getAppVersionNameUseCase.invoke()

            csiRepository.submitValuation(
                ValuationDataModel(
                    mark = markDataModel,
                    tags = tags,
                    comment = comment,
                    appVersion = appVersion
                )
            )
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }

        // On success the whole form is replaced, clearing the mark, tags and comment; on failure
        // only the error resource changes.
        _uiState.update { state ->
            result.fold(
                onSuccess = { CsiUiState(showSuccessValuationSheet = true) },
                onFailure = { throwable ->
                    state.copy(
                        nonfatalErrorMessageResId = when (throwable) {
                            is ServiceIsUnavailableException -> CsiStringIds.serviceUnavailableMessage
                            else -> R.string.genericErrorMessage
                        },
                    )
                }
            )
        }
    }

    fun toggleTag(tag: TagUIModel) {
        _uiState.update { state ->
            val updatedTags = state.selectedTags.toMutableList()
            // Tags are matched by equality: a tag that is already selected is removed, otherwise
            // it is appended, so the list keeps the order of selection.
            if (updatedTags.contains(tag)) {
                updatedTags.remove(tag)
            } else {
                updatedTags.add(tag)
            }
            state.copy(selectedTags = updatedTags)
        }
    }

    fun requestSubmit() {
        // When not allowed, the call does nothing.
        if (isValuationAllowed()) {
            _uiState.update { it.copy(showCSISheet = true) }
        }
    }

    fun reset() {
        // The sync time is stored before the state is cleared; isValuationAllowed reads it back as
        // the last sync date.
        csiRepository.saveSyncTime()
        _uiState.value = CsiUiState()
    }

    /**
     * Only the success sheet is hidden here; nonfatalErrorMessageResId is cleared by clearForm.
     */
    fun clearError() {
        _uiState.update {
            it.copy(showSuccessValuationSheet = false)
        }
    }

    /**
     * Allowed when at least itemLimit days have passed since the last sync, or at least
     * refreshInterval days since the last submit; for example, a sync 10 days ago passes the first
     * check whenever itemLimit is 10 or less.
     */
    private fun isValuationAllowed(): Boolean {
        val lastSyncDate = csiRepository.getLastSyncDate()
        val firstConditionMatches = isWithinDays(lastSyncDate, CSIUtilsKt.getShortPeriod())
        if (firstConditionMatches) {
            return true
        }
        val lastSubmitDate = csiRepository.getLastSubmitDate()
        if (isWithinDays(lastSubmitDate, CSIUtilsKt.getLongPeriod())) {
            return true
        }
        // Reached only after both checks failed; since a null date always fails isWithinDays,
        // having no stored dates at all is the remaining case that allows.
        return lastSyncDate == null && lastSubmitDate == null
    }

    /**
     * Returns false when no mark is chosen, true for any mark other than Mark_1, and for Mark_1
     * true only with a non-blank comment.
     */
    private fun isCommentRequired(mark: MarkUIModel?, comment: String): Boolean {
        if (mark == null) return false
        return (mark != MarkUIModel.Mark_1) || comment.isNotBlank()
    }

    private fun isWithinDays(date: Date?, days: Int): Boolean {
        // Counts from the given date to now; a null date never qualifies, and since the comparison
        // is inclusive, exactly `days` days already qualifies.
        return date != null && date.daysBetween(Date(), false) >= days
    }
}
