/*
 * Holds one immutable snapshot of a rating sheet: which sheets are shown, the chosen mark from a
 * default list of five, chosen tags from a default list of five, a comment with its validation
 * result, focus and submit flags, and an optional error string resource. Being a data class, new
 * states are made with copy.
 */
package com.alveno.portal.feature.csi.ui

import androidx.annotation.StringRes
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.csi.ui.model.TagUIModel

data class CsiUiState(
    val showCsiSheet: Boolean = false,
    val showSuccessValuationSheet: Boolean = false,
    val mark: MarkUIModel? = null,
    val marks: List<MarkUIModel> = listOf(
        MarkUIModel.Mark_1,
        MarkUIModel.Mark_2,
        MarkUIModel.Mark_3,
        MarkUIModel.Mark_4,
        MarkUIModel.Mark_5
    ),
    @StringRes val tagsTitle: Int? = null,
    val selectedTags: List<TagUIModel> = emptyList(),
    val tags: List<TagUIModel> = listOf(
        TagUIModel.Design,
        TagUIModel.QualityOfServices,
        TagUIModel.EaseOfUse,
        TagUIModel.SupportQuality,
        TagUIModel.Usefulness
    ),
    val comment: String = "",
    val commentValidationResult: ValidationResult = SuccessValidationResult,
    val requestFocusOnComment: Boolean = false,
    val isSubmitButtonEnabled: Boolean = false,
    @StringRes val nonfatalErrorMessageResId: Int? = null,
) {
    @Suppress("ComplexMethod")
    override fun toString(): String {
        return "CsiUiState(" +
                "showCSISheet=$showCsiSheet" +
                ", showSuccessValuationSheet=$showSuccessValuationSheet" +
                ", mark=$mark" +
                ", marks=$marks" +
                ", tagsTitle=$tagsTitle" +
                ", selectedTags=$selectedTags" +
                ", tags=$tags" +
                ", comment=$comment" +
                ", commentValidationResult=$commentValidationResult" +
                ", requestFocusOnComment=$requestFocusOnComment" +
                ", isSubmitButtonEnabled=$isSubmitButtonEnabled" +
                ", nonfatalErrorMessageResId=$nonfatalErrorMessageResId" +
                ")"
    }
}
