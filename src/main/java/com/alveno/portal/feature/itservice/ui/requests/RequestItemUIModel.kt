package com.alveno.portal.feature.itservice.ui.requests

import app.itservice.model.Request
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel
import com.alveno.portal.feature.itservice.ui.model.toUIModel

/**
 * A row of the requests lists (missing in the first commit; written from RequestsUIState,
 * RequestsListScreen and RequestsMapCollector, whose entity rows are the domain [Request]).
 */
sealed interface RequestItemUIModel {
    data class Data(
        val id: String,
        val title: String?,
        val status: RequestStatusUIModel,
        val count: Int?,
    ) : RequestItemUIModel
}

/** The list row of a request; the closed request's mark rides in [RequestItemUIModel.Data.count]. */
fun Request.toUIModel() = RequestItemUIModel.Data(id, title, status.toUIModel(), evaluationValue)
