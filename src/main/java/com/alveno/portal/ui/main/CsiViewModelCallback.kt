/*
 * Applies one kind of CSI form input to the view model's state flow: a chosen mark, a toggled tag,
 * or typed comment text. Every branch writes through state.update, and each update lambda returns
 * a new state copy built from the latest value. The mark branch and the comment branch both
 * recompute comment validation and the submit button's enablement. Because of that, Mark_1 demands
 * a non-blank comment no matter which of the two inputs changes last.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.validateNotBlank
import com.alveno.portal.feature.csi.ui.CSIViewModel
import com.alveno.portal.feature.csi.ui.CsiUiState
import com.alveno.portal.feature.csi.ui.model.TagUIModel
import kotlinx.coroutines.flow.update

// kind selects which part of the CSI form state is updated.
class CsiViewModelCallback(
    private val viewModel: CSIViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(source: Any?) {
        when (kind) {
            0 -> {
                // A source of the wrong type, or null, makes the cast throw before any state
                // changes.
                val toMark: MarkUIModel = source as MarkUIModel
                // Choosing a mark clears the selected tags. For example, Mark_1 with a blank
                // comment gives a failed validation, requests focus on the comment and disables
                // the submit button.
                viewModel.state.update { state ->
                    state.copy(
                        mark = toMark,
                        tagsTitle = toMark.tagsTitleResId,
                        selectedTags = emptyList(),
                        commentValidationResult = if (toMark == MarkUIModel.Mark_1) state.comment.validateNotBlank() else SuccessValidationResult,
                        requestFocusOnComment = toMark == MarkUIModel.Mark_1,
                        isSubmitButtonEnabled = toMark != MarkUIModel.Mark_1 || state.comment.isNotBlank()
                    )
                }
            }
            1 -> {
                val tag = source as TagUIModel
                viewModel.state.update { state ->
                    val selectedTags = state.selectedTags.toMutableList()
                    if (selectedTags.contains(tag)) {
                        selectedTags.remove(tag)
                    } else {
                        selectedTags.add(tag)
                    }
                    state.copy(selectedTags = selectedTags)
                }
            }
            else -> {
                val comment = source as String
                // Unlike the mark branch, submit here also needs a mark to be set, so with no mark
                // any comment leaves the button disabled.
                viewModel.state.update { state ->
                    state.copy(
                        comment = comment,
                        commentValidationResult = if (state.mark == MarkUIModel.Mark_1) comment.validateNotBlank() else SuccessValidationResult,
                        isSubmitButtonEnabled = state.mark != null && (state.mark != MarkUIModel.Mark_1 || comment.isNotBlank())
                    )
                }
            }
        }
    }
}
