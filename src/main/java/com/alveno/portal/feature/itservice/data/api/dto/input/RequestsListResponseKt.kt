/*
 * Maps request summaries to domain Request objects, defaulting a missing or unknown status to NEW.
 */
@file:JvmName("RequestsListResponseKt")

package com.alveno.portal.feature.itservice.data.api.dto.input

import com.alveno.portal.feature.itservice.domain.model.RequestStatus
import app.itservice.model.Request

fun RequestDto.toDomain(): Request = Request(
    id = id,
    title = title,
    status = status?.let { RequestStatus.findByTitle(it) ?: RequestStatus.NEW } ?: RequestStatus.NEW,
    evaluationValue = evaluationValue
)

fun List<RequestDto>.toDomainList(): List<Request> = mapNotNull { it.toDomain() }
