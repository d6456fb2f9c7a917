/*
 * Converts a RequestDetailsDto into the domain RequestDetails, replacing missing text with empty
 * strings and unknown status or urgency with defaults.
 */
@file:JvmName("RequestDetailsDtoKt")

package com.alveno.portal.feature.itservice.data.api.dto.input

import com.alveno.portal.feature.itservice.domain.model.RequestStatus
import com.alveno.portal.feature.itservice.domain.model.Urgency
import app.itservice.model.RequestDetails

/**
 * Status becomes NEW both when absent and when findByTitle finds no match; urgency becomes MEDIUM
 * when Urgency.parse returns null; missing timestamps and evaluation fields stay null.
 */
fun RequestDetailsDto.toDomain(): RequestDetails = RequestDetails(
    id = id,
    status = status?.let { RequestStatus.findByTitle(it) ?: RequestStatus.NEW } ?: RequestStatus.NEW,
    initiator = initiator ?: "",
    address = address ?: "",
    room = room ?: "",
    createdAt = createdAt?.let { java.util.Date(it) },
    completedAt = completedAt?.let { java.util.Date(it) },
    urgency = Urgency.parse(urgency) ?: Urgency.MEDIUM,
    title = title ?: "",
    description = description ?: "",
    resolution = resolution ?: "",
    evaluationValue = evaluationValue,
    evaluationComment = evaluationComment
)
