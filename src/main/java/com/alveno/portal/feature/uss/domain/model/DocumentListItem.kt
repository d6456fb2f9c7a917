/*
 * Immutable row value in which status and system type are IdValue pairs and the other fields are
 * plain values.
 */
package com.alveno.portal.feature.uss.domain.model

data class DocumentListItem(
    val id: Int,
    val type: String,
    val name: String,
    val documentStatus: IdValue,
    val companyName: String,
    val systemType: IdValue
)
