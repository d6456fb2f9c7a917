/*
 * Renders the home-screen news block: a HomeCard with a title from a string resource, whose button
 * calls onAllNewsClick, holding a spaced column of NewsCardLarge entries, one for each NewsUIModel
 * in list order. Each entry gets its own click and visibility callbacks. A click reports the news
 * id and the entry's list position. An image is requested only when NewsCardLarge reports the
 * entry as visible, not for the whole list up front.
 */
package com.alveno.portal.feature.home.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.news.NewsCardLarge
import com.alveno.portal.feature.home.HomeCard
import com.alveno.portal.R
import app.news.toNewsBitmap
import app.ui.compose.NewsUIModel

@Composable
fun NewsListCard(
    news: List<NewsUIModel>,
    onOneNewsClick: (newsId: Int, adapterPosition: Int) -> Unit,
    onAllNewsClick: () -> Unit,
    loadNewsImage: (newsId: Int, newsPictureId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    HomeCard(
        stringResource(R.string.newsCardTitle),
        onAllNewsClick,
        allTestTag = "allNews",
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 0.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 12.dp)
        ) {
            // Both lambdas are remembered with keys for the callback, item and index. They keep
            // the same instances across recompositions while those inputs are unchanged. The index
            // is passed as adapterPosition, so the third entry reports 2.
            news.forEachIndexed { index, item ->
                val onNewsClick: () -> Unit = remember(onOneNewsClick, item, index) {
                    { onOneNewsClick(item.id, index) }
                }
                // The image is requested only when the news item has a picture reference
                val loadImage: () -> Unit = remember(item, loadNewsImage) {
                    {
                        if (item.pictureUrl != null)
                            loadNewsImage(item.id, item.pictureUrl)
                    }
                }
                // The picture string is wrapped in PictureIcon only when it is non-null; otherwise
                // null is passed, whatever pictureUrl holds.
                NewsCardLarge(
                    title = item.title,
                    picture = item.picture?.toNewsBitmap(),
                    onNewsClick = onNewsClick,
                    loadImage = loadImage)
            }
        }
    }
}
