/*
 * Shows a success popup through the global events view model only when popupText is not null.
 */
package com.alveno.portal.feature.references.ui.edit

import app.globalstate.GlobalEventsViewModel
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.showPopupIfNeeded(popupText : String?, globalUIViewModel: GlobalEventsViewModel) {
    popupText?.let {
        globalUIViewModel.showSuccessPopup(it)
    }
}
