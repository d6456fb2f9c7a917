/*
 * Marks a subsection as expanded or not, with a validity that is null when not set.
 */
package com.alveno.portal.feature.insurance.ui.sections


data class SubsectionItem(
    val type: SubsectionType,
    val isExpanded: Boolean,
    val isValid: Boolean?
)
