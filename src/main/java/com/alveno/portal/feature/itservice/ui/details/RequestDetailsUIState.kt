/*
 * Holds everything the request details screen renders as one immutable snapshot: loading and
 * refresh flags, the loaded request, which sections and actions are visible, the evaluation form
 * with its mark, offered marks, comment and submit rules, and signals for popups, error dialogs
 * and navigation.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.annotation.StringRes
import com.alveno.portal.feature.core.model.MarkUIModel
import itservice.request.ui.RequestDetailsUIModel

/**
 * The annotated Int fields hold string resource ids and are null when there is nothing to show.
 */
data class RequestDetailsUIState(
    val isLoading: Boolean,
    val currentTabIndex: Int,
    val showPullToRefreshLoader: Boolean,
    val request: RequestDetailsUIModel?,
    val showResolution: Boolean,
    val showEvaluationResult: Boolean,
    val showRevokeButton: Boolean,
    val showRevokeDialog: Boolean,
    @param:StringRes val successPopupTextResId: Int?,
    val showEvaluateComponent: Boolean,
    val showEvaluationSheet: Boolean,
    val showSuccessEvaluationSheet: Boolean,
    val mark: MarkUIModel?,
    val marks: List<MarkUIModel>,
    val comment: String,
    val isCommentMandatory: Boolean,
    val isSubmitEnabled: Boolean,
    val navigateBack: Boolean,
    val navigateToError500: Boolean,
    @param:StringRes val errorDialogTitle: Int?,
    @param:StringRes val errorDialogMessage: Int?,
)
