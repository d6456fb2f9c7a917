/*
 * Holds one immutable snapshot of a rating form: which sheets are showing, the chosen mark and
 * tags picked from fixed options, the comment with its validation result and focus request,
 * whether submit is available, and an optional error string resource.
 */
package com.alveno.portal.feature.csi

import androidx.annotation.StringRes
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.csi.model.TagUIModel

/**
 * By default both sheets are hidden, nothing is chosen, the empty comment counts as valid and
 * submit stays disabled.
 */
data class CsiUiState(
    val showCSISheet: Boolean = false,
    val showSuccessValuationSheet: Boolean = false,
    val mark: MarkUIModel? = null,
    val marks: List<MarkUIModel> = listOf(
        MarkUIModel.Mark_1,
        MarkUIModel.Mark_2,
        MarkUIModel.Mark_3,
        MarkUIModel.Mark_4,
        MarkUIModel.Mark_5,
    ),
    @StringRes val tagsTitle: Int? = null,
    val selectedTags: List<TagUIModel> = emptyList(),
    val tags: List<TagUIModel> = listOf(
        TagUIModel.Design,
        TagUIModel.QualityOfServices,
        TagUIModel.EaseOfUse,
        TagUIModel.SupportQuality,
        TagUIModel.Usefulness,
    ),
    /* Comment */
    val comment: String = "",
    val commentValidationResult: ValidationResult = SuccessValidationResult,
    val requestFocusOnComment: Boolean = false,
    val isSubmitButtonEnabled: Boolean = false,
    @StringRes val nonfatalErrorMessageResId: Int? = null,
)
