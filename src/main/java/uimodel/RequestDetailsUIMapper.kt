package uimodel

import app.itservice.model.RequestDetails
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.itservice.ui.model.toUIModel
import itservice.request.ui.RequestDetailsUIModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// A request's details as its screen shows them (missing in the first commit; written from
// RequestDetailsViewModel's call and RequestDetailsUIModel's fields).
private fun Date.toUIText(): String = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(this)

fun RequestDetails.toUI() = RequestDetailsUIModel(
    id = id,
    status = status.toUIModel(),
    initiator = initiator,
    address = address,
    room = room,
    createdAt = createdAt?.toUIText(),
    completedAt = completedAt?.toUIText(),
    urgency = urgency.toUIModel(),
    title = title,
    description = description,
    resolution = resolution,
    evaluationValue = evaluationValue?.let { value -> MarkUIModel.entries.find { it.rating == value } },
    evaluationComment = evaluationComment,
)
