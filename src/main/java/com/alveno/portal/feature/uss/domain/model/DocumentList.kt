/*
 * Keeps the document items together with a separately supplied totalCount value.
 */
package com.alveno.portal.feature.uss.domain.model

data class DocumentList(
    val documents: List<DocumentListItem>,
    val totalCount: Int,
)
