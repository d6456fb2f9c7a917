/*
 * Groups three IdValue lists with no defaults, so callers must supply each one.
 */
package com.alveno.portal.feature.uss.domain.model

data class FilterParams(
    val statuses: List<IdValue>,
    val documentTypes: List<IdValue>,
    val systemTypes: List<IdValue>
)
