/*
 * Evaluation payload for a request id; the score and the comment may each be null.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class EvaluateRequestDto(
    val id: String,
    val evaluationValue: Int?,
    val evaluationComment: String?,
)
