/*
 * Mutable holder for an error code, title and message, all defaulted.
 */
package com.alveno.portal.feature.uss.domain.model

data class UssErrorBody(
    var errorCode: Int = 0,
    var errorTitle: String? = null,
    var errorMessage: String? = null,
)
