/*
 * Opens the uri as a PdfRenderer in the background and publishes it as produced state. The content
 * is copied to a temp file, opened read-only and wrapped in a renderer on the IO dispatcher, then
 * stored under the mutex. An IOException only calls setError(true).
 */
package com.alveno.portal.feature.uss.ui.documentcard.fileviewer

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException

internal suspend fun ProduceStateScope<PdfRenderer?>.produceRenderer(
    rendererScope: CoroutineScope,
    context: Context,
    uri: Uri,
    setError: (Boolean) -> Unit,
    mutex: Mutex,
) {
    rendererScope.launch(Dispatchers.IO) {
        try {
            val file = copyUriToTempFile(context, uri)
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = try {
                PdfRenderer(descriptor)
            } catch (e: Exception) {
                descriptor.close()
                throw e
            }
            mutex.withLock {
                // If the produce scope ended during loading, the renderer is closed instead of
                // being left unreferenced.
                if (this@produceRenderer.isActive) value = renderer else renderer.close()
            }
        } catch (e: IOException) {
            setError(true)
        }
    }
    // Suspends until disposal, then runs PdfRendererLauncher.
    awaitDispose(PdfRendererLauncher(this, rendererScope, mutex))
}
