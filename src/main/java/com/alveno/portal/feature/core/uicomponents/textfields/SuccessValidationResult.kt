/*
 * The one shared successful validation result, built as true with two nulls, equal only to itself
 * and printed by its object name.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

object SuccessValidationResult : ValidationResult(true, null, null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is SuccessValidationResult) {
            return true
        }
        return false
    }

    /**
     * A fixed value, so equal results always hash alike.
     */
    override fun hashCode(): Int {
        return 69938341
    }

    override fun toString(): String {
        return "SuccessValidationResult"
    }
}
