/*
 * Represents a field validation outcome: either a shared success singleton, or an error that
 * carries a message resource id and an optional detail id.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

internal sealed class ValidationResult(
    val valid: Boolean,
    val messageId: Int? = null,
    val detailId: Int? = null
) {

    internal companion object {
        fun create(
            valid: Boolean,
            messageId: Int,
            detailId: Int? = null
        ): ValidationResult {
            // A valid result drops messageId and detailId.
            return if (valid) {
                SuccessValidationResult
            } else ErrorValidationResult(messageId, detailId)
        }
    }

    internal data object SuccessValidationResult
        : ValidationResult(true)

    internal class ErrorValidationResult
        : ValidationResult {

        constructor(messageId: Int, detailId: Int? = null) : super(
            valid = false,
            messageId,
            detailId
        )
    }
}
