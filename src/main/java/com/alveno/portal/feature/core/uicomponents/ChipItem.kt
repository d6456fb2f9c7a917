/*
 * Value for one chip; data-class equality compares id, label and isSelected.
 */
package com.alveno.portal.feature.core.uicomponents

data class ChipItem(
    val id: Int,
    val label: String,
    val isSelected: Boolean
)
