package com.alveno.portal.feature.core.uicomponents.textfields;

public final class SuccessValidationResult extends ValidationResult {
    /**
     * Shared instance; equals is by type alone, so a new SuccessValidationResult compares equal
     * whatever its fields hold.
     */
    public static final SuccessValidationResult INSTANCE = new SuccessValidationResult(true, null, null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SuccessValidationResult) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 69938341;
    }

    @Override
    public final String toString() {
        return "SuccessValidationResult";
    }

    public SuccessValidationResult(boolean z, Integer num, Integer num2) {
        super(z, num, num2);
    }
}
