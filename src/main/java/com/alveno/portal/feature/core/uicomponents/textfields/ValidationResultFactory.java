/*
 * Maps a success flag to SuccessValidationResult.INSTANCE, or else to a new ErrorValidationResult
 * with message id i and no supporting id.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

public final class ValidationResultFactory {
    public static ValidationResult create(int i, boolean z) {
        return z ? SuccessValidationResult.INSTANCE : new ErrorValidationResult(i, null);
    }
}
