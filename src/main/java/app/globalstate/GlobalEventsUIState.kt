/*
 * Immutable snapshot of one-off UI events, popup and snackbar texts and back-navigation flags,
 * replaced through copy by GlobalEventsViewModel.
 */
package app.globalstate

data class GlobalEventsUIState(
    val snackbarText: String? = null,
    val successPopupText: String? = null,
    val warningPopupText: String? = null,
    val inProgressPopupText: String? = null,
    val needToShowNavigateBackWarning: Boolean = false,
    val showNavigateBackWarning: Boolean = false,
    val navigateBack: Boolean = false,
    val timePopupLaunched: Long = 0L,
)
