package com.alveno.portal.feature.itservice.ui.model

import androidx.compose.ui.graphics.Color
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.itservice.domain.model.RequestStatus

/**
 * A request's status as the screens show it: its title and its colour (missing in the first
 * commit; written from RequestCardLambda, RequestDetailsViewModel and the list item's callers).
 */
enum class RequestStatusUIModel(val titleResId: Int, val color: Color) {
    NEW(R.string.it_status_new, AppColorPalette.pendingColor),
    APPROVE(R.string.it_status_approve, AppColorPalette.pendingColor),
    QUEUED(R.string.it_status_queued, AppColorPalette.pendingColor),
    SLA_HOLD(R.string.it_status_postponed, AppColorPalette.pendingColor),
    IN_PROGRESS(R.string.it_status_in_progress, AppColorPalette.pendingColor),
    PENDING(R.string.it_status_pending, AppColorPalette.pendingColor),
    RESOLVED(R.string.it_status_resolved, AppColorPalette.successColor),
    CLOSED(R.string.it_status_closed, AppColorPalette.inactiveColor),
    REJECTED(R.string.it_status_rejected, AppColorPalette.errorColor);
}

fun RequestStatus.toUIModel(): RequestStatusUIModel = RequestStatusUIModel.valueOf(name)
