/*
 * Pairs a title with a description, both as non-null strings.
 */
package com.alveno.portal.data.insurance.data.remote.model

data class FaqApiModel(
    val title: String,
    val description: String
)
