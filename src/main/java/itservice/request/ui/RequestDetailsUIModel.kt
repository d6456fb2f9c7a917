/*
 * Immutable detail data for one service request, including its status, urgency and optional
 * evaluation.
 */
package itservice.request.ui

import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel

/**
 * Initiator, address, room, both timestamps and the evaluation fields may be null; title,
 * description and resolution are non-null strings.
 */
data class RequestDetailsUIModel(
    val id: String,
    val status: RequestStatusUIModel,
    val initiator: String?,
    val address: String?,
    val room: String?,
    val createdAt: String?,
    val completedAt: String?,
    val urgency: UrgencyUIModel,
    val title: String,
    val description: String,
    val resolution: String,
    val evaluationValue: MarkUIModel?,
    val evaluationComment: String?
)
