/*
 * A reference row ready for display, with the date and names already as strings.
 */
package com.alveno.portal.feature.references.ui

data class ReferenceUIModel(
    val id: Int,
    val creationDate: String,
    val referenceTypeName: String,
    val receivingMethod: String?,
    val status: ReferenceStatusUIModel
)
