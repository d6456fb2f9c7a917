/*
 * Suspending extension that simply delegates to the sheet state's show call.
 */
package com.alveno.portal.feature.csi.ui

import androidx.compose.material3.SheetState

internal suspend fun SheetState.showSheet() {
    show()
}
