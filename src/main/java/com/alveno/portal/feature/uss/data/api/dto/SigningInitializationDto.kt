package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.SigningInitialization

/**
 * Result of USS signing initialization: the text to be signed.
 */
data class SigningInitializationDto(
    val text: String = ""
)

/**
 * Maps the DTO's text into the domain model; no other field is carried over.
 */
fun SigningInitializationDto.toDataModel() =
    SigningInitialization(text)
