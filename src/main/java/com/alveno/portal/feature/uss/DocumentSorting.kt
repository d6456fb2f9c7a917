package com.alveno.portal.feature.uss

/**
 * The document list's sort orders: a field and a direction; id is the sortBy value the list
 * request sends.
 */
enum class DocumentSorting(val id: Int, val sortingBy: DocumentSortingBy, val ascending: Boolean) {
    DATE_RECEIVED_DESCENDING(0, DocumentSortingBy.DATE_RECEIVED, false),
    DATE_RECEIVED_ASCENDING(1, DocumentSortingBy.DATE_RECEIVED, true),
    DATE_SIGNED_DESCENDING(2, DocumentSortingBy.DATE_SIGNED, false),
    DATE_SIGNED_ASCENDING(3, DocumentSortingBy.DATE_SIGNED, true),
}
