/*
 * Suspends while sheetState.hide() runs; callable only from coroutines or other suspend functions.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.material3.SheetState

suspend fun hideSheet(sheetState: SheetState) { sheetState.hide() }
