/*
 * Pairs a document id with an error code and a language.
 */
package com.alveno.portal.feature.uss.domain.usecase

data class NotifySupportParams(
    val documentId: Int,
    val errorCode: Int,
    val language: String
)
