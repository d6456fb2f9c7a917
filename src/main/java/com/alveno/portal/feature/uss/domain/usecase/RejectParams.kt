/*
 * Carries a document id, a free-text comment, a revision step and a language.
 */
package com.alveno.portal.feature.uss.domain.usecase

data class RejectParams(
    val documentId: Int,
    val comment: String,
    val revisionStep: Int,
    val language: String
)
