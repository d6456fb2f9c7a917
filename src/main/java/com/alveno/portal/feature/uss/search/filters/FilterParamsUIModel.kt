/*
 * Bundles the three option lists a search filter offers; each is empty by default.
 */
package com.alveno.portal.feature.uss.search.filters

internal data class FilterParamsUIModel(
    val statuses: List<FilterValueUIModel> = emptyList(),
    val documentTypes: List<FilterValueUIModel> = emptyList(),
    val systemTypes: List<FilterValueUIModel> = emptyList()
)
