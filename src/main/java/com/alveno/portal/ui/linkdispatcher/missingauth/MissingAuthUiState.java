/*
 * Holds two flags as an immutable value. equals and hashCode use both fields, so two instances
 * with the same flags count as the same state.
 */
package com.alveno.portal.ui.linkdispatcher.missingauth;

public final class MissingAuthUiState {
    public final boolean showProgress;
    public final boolean navigateToAuthorization;

    public MissingAuthUiState(boolean showProgress1, boolean navigateToAuthorization1) {
        showProgress = showProgress1;
        navigateToAuthorization = navigateToAuthorization1;
    }

    public String toString() {
        return "MissingAuthUIState(showProgress=" + showProgress + ", navigateToAuthorization=" + navigateToAuthorization + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissingAuthUiState)) {
            return false;
        }
        MissingAuthUiState that = (MissingAuthUiState) other;
        return this.showProgress == that.showProgress && this.navigateToAuthorization == that.navigateToAuthorization;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (false, true) hashes to 1237
        // * 31 + 1231 = 39578.
        int result = Boolean.hashCode(this.showProgress);
        return (result * 31) + Boolean.hashCode(this.navigateToAuthorization);
    }
}
