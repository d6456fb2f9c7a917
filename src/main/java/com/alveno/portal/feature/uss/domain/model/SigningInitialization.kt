/*
 * Holds one text string, which defaults to empty when built without arguments.
 */
package com.alveno.portal.feature.uss.domain.model

data class SigningInitialization(
    val text: String = ""
)
