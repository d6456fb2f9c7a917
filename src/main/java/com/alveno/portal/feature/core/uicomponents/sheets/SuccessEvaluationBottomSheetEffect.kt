package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.material3.SheetState

/**
 * Side effect of SuccessEvaluationBottomSheet: runs b() on its sheet state.
 *
 */
private suspend fun successEvaluationSheetEffect(
    successEvaluationSheetState: SheetState
) {
    // Suspends until b() on the sheet state returns, so anything after this call in the same
    // coroutine waits for it.
    successEvaluationSheetState.hide()
}
