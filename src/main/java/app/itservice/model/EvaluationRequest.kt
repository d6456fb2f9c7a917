/*
 * Evaluation payload keyed by id; the value and the comment may each be null.
 */
package app.itservice.model

data class EvaluationRequest(
    val id: String,
    val evaluationValue: Int?,
    val evaluationComment: String?
)
