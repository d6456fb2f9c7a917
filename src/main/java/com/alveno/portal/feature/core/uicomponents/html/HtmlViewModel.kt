package com.alveno.portal.feature.core.uicomponents.html

import androidx.lifecycle.ViewModel
import com.alveno.portal.feature.news.domain.usecase.LoadHtmlContent

/**
 * Only exposes the image use case so HTML image loading can reach it through the view model.
 */
class HtmlViewModel(
    val getImageHtml: LoadHtmlContent,
) : ViewModel() {
    // The image as base64 text for the given source, fetched at the given width; null if none.
    suspend fun fetchImageData(source: String, width: Int): String? = getImageHtml(width, source)
}
