package com.alveno.portal.feature.references.data.api.dto.input

/**
 * Paging fields are copied from the response and never checked against the size of items.
 */
data class ReferencesListResponse(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<ReferenceDto>
)
