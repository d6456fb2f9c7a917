package com.alveno.portal.feature.uss.ui.search.filters

/**
 * Filter parameters shown in the UI.
 */
data class FilterParamsUIModel(
    val statuses: List<Any>,
    val documentTypes: List<Any>,
    val systemTypes: List<Any>
)
