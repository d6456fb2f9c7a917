/*
 * Request body that wraps one non-null comment text.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class CommentRequest (
    val comment: String
)
