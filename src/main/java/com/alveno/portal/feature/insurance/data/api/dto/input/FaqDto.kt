/*
 * Question-and-answer entry carrying a title and description text.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

data class FaqDto(
    val title: String,
    val description: String,
)
