/*
 * Wraps a company name as a filter value with id -1.
 */
package com.alveno.portal.feature.uss.ui.search

import com.alveno.portal.feature.uss.ui.search.filters.FilterValueUIModel

fun toCompanyFilterValue(str: String) = FilterValueUIModel(-1, str)
