/*
 * Closes a renderer while holding the shared mutex, so it waits for any page render in progress; a
 * null renderer is skipped.
 */
package com.alveno.portal.feature.uss.ui.documentcard.fileviewer

import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun closeRenderer(
    mutex: Mutex,
    renderer: PdfRenderer?,
) {
    mutex.withLock {
        renderer?.close()
    }
}
