/*
 * Renders one PDF page into a new bitmap on the IO dispatcher as a Compose disposable effect, then
 * stores the bitmap in bitmapState. The shared mutex keeps page rendering and renderer closing
 * from overlapping, and leaving composition cancels the job.
 */
package com.alveno.portal.feature.uss.ui.documentcard.fileviewer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PdfRenderEffect(
    private val scope: CoroutineScope,
    private val width: Int,
    private val height: Int,
    private val mutex: Mutex,
    private val rendererState: MutableState<PdfRenderer?>,
    private val index: Int,
    private val bitmapState: MutableState<Bitmap?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Returns a result whose onDispose cancels the launched job.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult =
        scope.launch(Dispatchers.IO) {
            // Allocated outside the lock. ARGB_8888 uses four bytes per pixel, so 1000 by 1400
            // needs about 5.6 MB.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            mutex.withLock {
                // Rechecked once the lock is held, because the effect may have been disposed while
                // it waited.
                if (!isActive) return@launch
                val currentRenderer = rendererState.value
                if (currentRenderer != null) {
                    try {
                        currentRenderer.openPage(index).use { page ->
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    } catch (e: Exception) {
                        // A failed open or render leaves bitmapState unchanged.
                        return@launch
                    }
                }
            }
            // The bitmap is published even when no renderer is available yet.
            bitmapState.value = bitmap
        }.let { job -> effectScope.onDispose { job.cancel() } }
}
