/*
 * Builds a failed ValidationResult, passing false, message id i and an optional supporting id num.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

public class ErrorValidationResult extends ValidationResult {
    public ErrorValidationResult(int i, Integer num) {
        super(false, i, num);
    }
}
