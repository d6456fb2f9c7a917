/*
 * Builds a list item from a Request, using an empty string for a missing title and choosing the
 * mark background by status.
 */
package com.alveno.portal.feature.itservice.ui.requests

import androidx.datastore.preferences.protobuf.D0_2

import app.itservice.model.Request

import com.alveno.portal.R
import com.alveno.portal.feature.itservice.domain.model.RequestStatus
import markmapping.MarkMapper
import requestsui.RequestListItemUiModel

/**
 * Преобразование [Request] (model слой) в [RequestListItemUiModel] (ui item ui модель)
 */
internal fun Request.toRequestListItemUiModel(): RequestListItemUiModel {
    return RequestListItemUiModel(
        id = id,
        title = title.orEmpty(),
        status = D0_2.F(status),
        activeMarkBackgroundResId = when (status) {
            RequestStatus.RESOLVED -> R.drawable.rounded_rectangle_16px_black_accent
            RequestStatus.CLOSED -> evaluationValue?.let { MarkMapper.map(it)?.activeIconResId }
            else -> null
        }
    )
}
