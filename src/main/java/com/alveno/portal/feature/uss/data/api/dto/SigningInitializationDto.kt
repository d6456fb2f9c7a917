package com.alveno.portal.feature.uss.data.api.dto

/**
 * Result of USS signing initialization: the text to be signed.
 */
data class SigningInitializationDto(
    val text: String = ""
)
