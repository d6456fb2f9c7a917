/*
 * Carries one-shot global events: a non-null text or a true flag means the event is pending, and
 * GlobalPopup reads the two popup texts.
 */
package com.alveno.portal.feature.core.uicomponents.uistate

data class GlobalEventsUIState(
    // Value-type event
    val snackbarText: String? = null,

    // Value-type event
    val successPopupText: String? = null,

    val warningPopupText: String? = null,

    // Event type
    val needToShowNavigateBackWarning: Boolean = false,

    val showNavigateBackWarning: Boolean = false,

    // Event type
    val navigateBack: Boolean = false
)
