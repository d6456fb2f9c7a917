/*
 * Converts each News emitted into it into a NewsDetailsUIModel and passes that to the wrapped
 * upstream collector, using the view model only to look up the current locale.
 */
package com.alveno.portal.feature.news.ui.details

import app.news.toNewsBitmap
import com.alveno.portal.feature.core.extensions.formatDate
import com.alveno.portal.feature.core.extensions.parseDate
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import app.news.News
import news.NewsDetailsUIModel

class NewsDetailsMapper(
    private val upstream: FlowCollector<NewsDetailsUIModel>,
    private val viewModel: NewsDetailsViewModel
) : FlowCollector<News> {
    override suspend fun emit(value: News) {
        // Looked up per item, so each emission uses the locale current at that moment.
        val locale = viewModel.getCurrentLocaleUseCase()
        // Missing title and body become empty strings; an empty body shows as fully read.
        val title = value.title ?: ""
        val body = value.body ?: ""
        // A missing date, or one not matching the pattern, becomes an empty string.
        val dateValue = value.publishedDate?.let { dateStringValue ->
            dateStringValue.parseDate("yyyy-MM-dd'T'HH:mm:ss'Z'", false)?.formatDate(
                "dd MMMM yyyy, H:mm",
                Locale.forLanguageTag(locale.osCode)
            )
        } ?: ""
        val picture = value.picture?.toNewsBitmap()
        val id = value.id
        upstream.emit(NewsDetailsUIModel(id, title, body, dateValue, picture))
    }
}
