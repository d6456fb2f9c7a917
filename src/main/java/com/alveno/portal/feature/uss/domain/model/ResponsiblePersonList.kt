/*
 * Holds a list of strings with no default, so callers must always supply it.
 */
package com.alveno.portal.feature.uss.domain.model

data class ResponsiblePersonList(
    val persons: List<String>
)
