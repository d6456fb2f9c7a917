/*
 * Transport shape of a document list and its separate total count.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class DocumentListDto(
    val documents: List<DocumentListItemDto>,
    val totalCount: Int,
)
