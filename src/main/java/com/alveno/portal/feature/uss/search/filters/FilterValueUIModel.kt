/*
 * Pairs a numeric id with the text shown for one filter option.
 */
package com.alveno.portal.feature.uss.search.filters

internal data class FilterValueUIModel(
    val id: Int,
    val value: String
)
