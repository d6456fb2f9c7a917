/*
 * Shows a document from an encoded content Uri as a scrolling column of page images, or an
 * empty-state placeholder when there is no Uri or the document cannot be opened. The entry point
 * decodes the Uri and passes it to the viewer. The viewer copies the content into a cache file on
 * the IO dispatcher, opens a PdfRenderer over it and exposes it as state. Each list item renders
 * its page into a bitmap off the main thread and then shows it through the image loader under a
 * per-page key. One mutex serializes page rendering and the final close of the renderer, so a page
 * is never drawn while the renderer is being closed.
 */
@file:JvmName("FileViewerScreenKt")

package com.alveno.portal.feature.uss.ui.documentcard.fileviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.imageLoader
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import emptystate.EmptyState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.math.sqrt

@Composable
fun ShowPlaceholder(title: String?, url: String?) {
    EmptyState(
        title ?: "",
        url ?: "",
        null,
        2131231180,
        0,
        true
    )
}

@Composable
fun showEncodedUriViewer(encoded: String?, title: String?, url: String?) {
    // A null value skips decoding entirely and shows the placeholder with the same title and url.
    if (encoded == null) {
        ShowPlaceholder(title, url)
    } else {
        // URLDecoder turns percent escapes back into characters using UTF-8 and also turns "+"
        // into a space before the result is parsed as a Uri.
        var uri = URLDecoder.decode(
            encoded,
            StandardCharsets.UTF_8.toString()
        )

        PdfViewer(uri = Uri.parse(uri), title = title, url = url)
    }
}

@Composable
fun PdfViewer(
    modifier: Modifier = Modifier,
    uri: Uri,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    title: String?,
    url: String?
) {
    // Set by the opening coroutine when copying or opening throws. While it is true, the
    // placeholder replaces the whole page list.
    val (hasError, setHasError) = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val rendererScope = rememberCoroutineScope()
    // Shared by every page render and by the close at disposal, so closing waits for a page being
    // drawn and a render cannot start mid-close.
    val mutex = remember { Mutex() }
    // Restarts when uri changes. The value stays null until the renderer opens, so the list has no
    // items meanwhile.
    val renderer by produceState<PdfRenderer?>(null, uri) {
        var openedRenderer: PdfRenderer? = null
        // The job is kept so that disposal can join it before closing.
        val openJob = rendererScope.launch(Dispatchers.IO) {
            try {
                val file = copyUriToTempFile(context, uri)
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                // If the constructor throws, no renderer owns the descriptor, so it is closed here
                // before the error reaches the outer catch.
                openedRenderer = try { PdfRenderer(descriptor) } catch (e: Exception) { descriptor.close(); throw e }
                value = openedRenderer
            } catch (e: Exception) {
                setHasError(true)
            }
        }
        // Suspends until uri changes or the viewer leaves composition.
        awaitDispose {
            // Waits for opening to finish, so the close targets the renderer this uri opened, or
            // nothing if opening failed.
            CoroutineScope(Dispatchers.IO).launch {
                openJob.join()
                mutex.withLock { openedRenderer?.close() }
            }
        }
    }
    val imageLoader = LocalContext.current.imageLoader
    val imageLoadingScope = rememberCoroutineScope()

    if (hasError) {
        ShowPlaceholder(title, url)
    } else {
        BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
            // Converts the width constraint to pixels. For example, 360dp at density 3 gives 1080
            // px, and the next line makes the height 1527 px.
            val width = with(LocalDensity.current) { maxWidth.toPx() }.toInt()
            // Portrait page proportion of 1 : sqrt(2).
            val height = (width * sqrt(2f)).toInt()
            // Stays 0 while the renderer is null, so page items exist only after the renderer has
            // opened.
            val pageCount by remember(renderer) { derivedStateOf { renderer?.pageCount ?: 0 } }

            LazyColumn(verticalArrangement = verticalArrangement) {
                items(count = pageCount) { index ->
                    val cacheKey = MemoryCache.Key("$uri-$index")
                    var bitmap by remember {
                        // Drop a page cached under this key so the page is rendered afresh.
                        imageLoader.memoryCache?.remove(cacheKey)
                        mutableStateOf<Bitmap?>(null)
                    }

                    // Until the bitmap arrives, a blank box with the same page proportion holds
                    // the slot, so the list does not shift when the image appears.
                    if (bitmap == null) {
                        LaunchedEffect(uri, index) {
                            // Rendering runs on the Default dispatcher under the mutex. If the
                            // renderer is null at that moment, nothing is drawn and the bitmap
                            // stays null.
                            imageLoadingScope.launch(Dispatchers.Default) {
                                mutex.withLock {
                                    renderer?.let { pdf ->
                                        val page = pdf.openPage(index)
                                        val pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                        page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                        // PdfRenderer allows only one open page at a time. The
                                        // mutex keeps items from overlapping, and this close frees
                                        // the page for the next item.
                                        page.close()
                                        bitmap = pageBitmap
                                    }
                                }
                            }
                        }
                        Box(
                            modifier = Modifier
                                .background(PageBackgroundColor)
                                .aspectRatio(1f / sqrt(2f))
                                .fillMaxWidth()
                        )
                    } else {
                        // The request uses the same pixel size as the rendered bitmap and stores
                        // it under the page's cache key.
                        var imageRequest = ImageRequest.Builder(context)
                            .size(width, height)
                            .memoryCacheKey(cacheKey)
                            .data(bitmap)
                            .build()

                        var image = rememberAsyncImagePainter(
                            model = imageRequest,
                            contentScale = ContentScale.FillWidth
                        )

                        Image(
                            painter = image,
                            contentDescription = "Page ${index + 1} of $pageCount",
                            modifier = Modifier
                                .background(PageBackgroundColor)
                                .aspectRatio(1f / sqrt(2f))
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
            }
        }
    }
}

@Throws(IOException::class)
fun copyUriToTempFile(context: Context, uri: Uri): File {
    val mimeType = context.contentResolver.getType(uri)
    // For example, "application/pdf" maps to "pdf" and becomes ".pdf". A null or unknown type
    // leaves the name without a suffix.
    val extension: String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    var extension2 = extension?.let { "." + it } ?: ""
    // The name is fixed, so every call writes the same cache file, and FileOutputStream truncates
    // what an earlier call left there.
    val output = File(context.cacheDir, "temporary_file$extension2")
    output.createNewFile()
    try {
        FileOutputStream(output).use { outputStream ->
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val buffer = ByteArray(8 * 1024)
                var read: Int
                // Copies in 8 KiB chunks and stops once read returns -1 at the end of the stream.
                while ((inputStream.read(buffer).also { read = it }) > 0) {
                    outputStream.write(buffer, 0, read)
                }
            }
            outputStream.flush()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return output
}
