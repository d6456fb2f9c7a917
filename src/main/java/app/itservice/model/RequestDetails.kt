/*
 * Full view of one request, holding the address as plain text rather than as an Address object,
 * unlike EditRequest.
 */
package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.RequestStatus
import com.alveno.portal.feature.itservice.domain.model.Urgency
import java.util.Date

/**
 * Only the two dates and the two evaluation fields are nullable; every other field must be
 * present.
 */
data class RequestDetails(
    val id: String,
    val status: RequestStatus,
    val initiator: String,
    val address: String,
    val room: String,
    val createdAt: Date?,
    val completedAt: Date?,
    val urgency: Urgency,
    val title: String,
    val description: String,
    val resolution: String,
    val evaluationValue: Int?,
    val evaluationComment: String?,
)
