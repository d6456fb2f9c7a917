/*
 * Holds one FAQ entry as a title and its description text.
 */
package com.alveno.portal.feature.insurance.info

data class FaqUIModel(
    val title: String,
    val description: String
)
