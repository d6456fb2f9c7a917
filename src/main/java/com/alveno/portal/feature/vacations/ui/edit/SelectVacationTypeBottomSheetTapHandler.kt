/*
 * Suspends in detectTapGestures on the given pointer scope and passes every tap to a
 * FocusClearCallback built from the focus manager.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

private class SelectVacationTypeBottomSheetTapHandler(
    private val focusManager: FocusManager,
) {
    suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = FocusClearCallback(focusManager, 1))
    }
}
