/*
 * Copies a domain EvaluationRequest field by field into the evaluation payload, passing nulls
 * through unchanged.
 */
@file:JvmName("EvaluateRequestDtoKt")

package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.EvaluationRequest

fun EvaluationRequest.toDto(): EvaluateRequestDto =
    EvaluateRequestDto(
        id = id,
        evaluationValue = evaluationValue,
        evaluationComment = evaluationComment
    )
