/*
 * The base type for validation outcomes: a success flag, a message resource id and an optional
 * supporting resource id, all fixed at construction, with equals left as identity.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

public abstract class ValidationResult {
    public final boolean isSuccess;
    public final Integer messageResId;
    public final Integer supportingResId;

    public ValidationResult(boolean z, Integer num, Integer num2) {
        this.isSuccess = z;
        this.messageResId = num;
        this.supportingResId = num2;
    }

    /** Kotlin callers read isSuccess as isValid. */
    public final boolean isValid() {
        return isSuccess;
    }
}
