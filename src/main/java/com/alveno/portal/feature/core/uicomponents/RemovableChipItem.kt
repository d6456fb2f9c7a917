/*
 * Chip value that pairs an integer id with its display label.
 */
package com.alveno.portal.feature.core.uicomponents

data class RemovableChipItem(val id: Int, val label: String)
