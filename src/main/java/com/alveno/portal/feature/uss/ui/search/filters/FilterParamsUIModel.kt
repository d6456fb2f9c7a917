package com.alveno.portal.feature.uss.ui.search.filters

/**
 * Filter parameters shown in the UI.
 */
data class FilterParamsUIModel(
    val statuses: List<FilterValueUIModel>,
    val documentTypes: List<FilterValueUIModel>,
    val systemTypes: List<FilterValueUIModel>
)
