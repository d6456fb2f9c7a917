/*
 * Summary of one request: id, optional title, status and optional evaluation score.
 */
package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.RequestStatus

data class Request(
    val id: String,
    val title: String?,
    val status: RequestStatus,
    val evaluationValue: Int?
)
