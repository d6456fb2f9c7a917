/*
 * Immutable pair of flags: whether the logout timer dialog is shown and whether to navigate to
 * login. equals and hashCode both compare the two flags. copy$default builds a new state from a
 * bit mask.
 */
package com.alveno.portal.feature.logouttimer;

public final class LogoutTimerUiState {
    public final boolean navigateToLogin;
    public final boolean showLogoutTimerDialog;

    public LogoutTimerUiState(boolean showLogoutTimerDialog, boolean navigateToLogin) {
        this.showLogoutTimerDialog = showLogoutTimerDialog;
        this.navigateToLogin = navigateToLogin;
    }

    // Copies the state; navigateToLogin is reset to false unless bit 2 of the mask is set.
    public static LogoutTimerUiState copy$default(LogoutTimerUiState logoutTimerUiState, boolean showLogoutTimerDialog, int mask) {
        // Bit 1 keeps the current dialog flag and discards the argument. For example, with mask 1
        // a state (true, true) copied with false stays true for the dialog.
        if ((mask & 1) != 0) {
            showLogoutTimerDialog = logoutTimerUiState.showLogoutTimerDialog;
        }
        // For example, with mask 1 the state (true, true) becomes (true, false), and with mask 3
        // both flags are kept.
        boolean navigateToLogin = (mask & 2) != 0 ? logoutTimerUiState.navigateToLogin : false;
        return new LogoutTimerUiState(showLogoutTimerDialog, navigateToLogin);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutTimerUiState)) {
            return false;
        }
        LogoutTimerUiState logoutTimerUiState = (LogoutTimerUiState) obj;
        return this.showLogoutTimerDialog == logoutTimerUiState.showLogoutTimerDialog && this.navigateToLogin == logoutTimerUiState.navigateToLogin;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the dialog flag's hash plus the navigation flag's hash, using
        // Boolean.hashCode (1231 for true, 1237 for false). For (true, false) that is 1231 * 31 +
        // 1237 = 39398.
        return Boolean.hashCode(this.navigateToLogin) + ((Boolean.hashCode(this.showLogoutTimerDialog) + 0) * 31);
    }

    @Override
    public final String toString() {
        // Prints the dialog flag first, matching the constructor's parameter order.
        return "LogoutTimerUIState(showLogoutTimerDialog=" + this.showLogoutTimerDialog + ", navigateToLogin=" + this.navigateToLogin + ')';
    }
}
