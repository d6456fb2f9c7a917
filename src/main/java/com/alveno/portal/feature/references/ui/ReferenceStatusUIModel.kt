package com.alveno.portal.feature.references.ui

import androidx.compose.ui.graphics.Color
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * A reference request's status as the screens show it: its title and its colour (missing in the first
 * commit; written from its callers: the list card (RequestCardLambda kind 1), the details card, the status mappers).
 */
enum class ReferenceStatusUIModel(val titleResId: Int, val color: Color) {
    DRAFT(R.string.reference_status_draft, AppColorPalette.inactiveColor),
    UNDER_REVIEW_BY_HR(R.string.reference_status_under_review_by_hr, AppColorPalette.pendingColor),
    GENERATING_E_REFERENCE(R.string.reference_status_generating_e_reference, AppColorPalette.pendingColor),
    ACCEPTED_FOR_WORK_BY_HR(R.string.reference_status_accepted_for_work_by_hr, AppColorPalette.pendingColor),
    AWAIT_SIGNING(R.string.reference_status_await_signing, AppColorPalette.pendingColor),
    UNDER_SIGNING(R.string.reference_status_under_signing, AppColorPalette.pendingColor),
    COMPLETED(R.string.reference_status_completed, AppColorPalette.successColor);
}
