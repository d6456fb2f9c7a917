/*
 * Holds one selectable entry: an id matched against the selection, plus literal text or a string
 * resource id.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

data class Option(
    val id: Any?,
    val text: String? = null,
    val textResId: Int? = null,
)
