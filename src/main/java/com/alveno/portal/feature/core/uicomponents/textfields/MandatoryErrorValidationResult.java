/*
 * A failed ValidationResult for a required field, using R.string.error_required_field as the
 * message id and no supporting id.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

public final class MandatoryErrorValidationResult extends ErrorValidationResult {
    public static final MandatoryErrorValidationResult INSTANCE = new MandatoryErrorValidationResult(com.alveno.portal.R.string.error_required_field, null);

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on type alone and hashCode is a constant, so any two instances compare
        // equal and hash alike, matching the shared INSTANCE.
        if (this == obj) {
            return true;
        }
        if (obj instanceof MandatoryErrorValidationResult) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -168168007;
    }

    @Override
    public final String toString() {
        return "MandatoryErrorValidationResult";
    }

    public MandatoryErrorValidationResult(int i, Integer num) {
        super(i, num);
    }
}
