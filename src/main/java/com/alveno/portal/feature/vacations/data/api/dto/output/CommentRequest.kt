/*
 * Request payload that wraps a single comment string as its one field.
 */
package com.alveno.portal.feature.vacations.data.api.dto.output

internal data class CommentRequest(
    val comment: String,
)
