/*
 * Holds the filters for a document-list request: nullable paging offset and limit, a keyword, code
 * and name filter lists, arrival and sign date bounds as strings, a sort code and a language.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class GetDocumentListBody(
    val offset: Int? = null,
    val limit: Int? = null,
    val keyword: String = "",
    val statuses: List<Int> = emptyList(),
    val responsiblePersons: List<String> = emptyList(),
    val companies: List<String> = emptyList(),
    val types: List<Int> = emptyList(),
    val systemTypes: List<Int> = emptyList(),
    val arrivalDateFrom: String? = null,
    val arrivalDateTo: String? = null,
    val signDateFrom: String? = null,
    val signDateTo: String? = null,
    val sortBy: Int = 0,
    val language: String = "ua"
)
