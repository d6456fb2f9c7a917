/*
 * Calls navigateBack when the edit state's navigateBack flag is set; it leaves that flag
 * unchanged.
 */
package com.alveno.portal.feature.references.ui.edit

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.navigateBackWhenRequested(uiState: State<EditReferenceUIState>, navigateBack : () -> Unit) {
    if (uiState.value.navigateBack) {
        navigateBack ()
    }
}
