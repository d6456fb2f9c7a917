/*
 * Holds one filter option as an integer id and its string value.
 */
package com.alveno.portal.feature.uss.ui.search.filters

data class FilterValueUIModel(val id: Int, val value: String)
