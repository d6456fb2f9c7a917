/*
 * Feeds a lazy list one item per PDF page, each drawn by PdfPageItem. Every item gets the same
 * uri, size, scope, mutex, bitmapState, pageCount and imageLoader, so page rendering across items
 * shares one lock and one bitmap slot.
 */
package com.alveno.portal.feature.uss.ui.documentcard.fileviewer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import coil3.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class PdfPageListContent(
    private val pageCount: State<Int>,
    private val uri: Uri,
    private val scope: CoroutineScope,
    private val width: Int,
    private val height: Int,
    private val mutex: Mutex,
    private val bitmapState: MutableState<Bitmap?>,
    private val context: Context,
    private val imageLoader: n_2,
) : (LazyListScope) -> Unit {
    /**
     * Reads pageCount.value each time the list content runs, so a count of zero produces no items.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.items(
            count = pageCount.value,
            key = { page -> "${uri}_$page" },
        ) { index ->
            PdfPageItem(
                index = index,
                width = width,
                height = height,
                context = context,
                uri = uri,
                bitmapState = bitmapState,
                pageCount = pageCount,
                imageLoader = imageLoader,
                scope = scope,
                mutex = mutex,
            )
        }
    }
}
