package mapper

import app.news.News
import com.alveno.portal.feature.news.data.relation.NewsWithImage

/**
 * Maps the news DAO's rows to the news the screens show; the picture is the stored base64 image,
 * null while none is loaded.
 */
object DimensionUtils {
    @JvmStatic
    fun newsWithCategoriesToNews(item: NewsWithImage): News =
        News(
            id = item.news.id,
            category = item.news.category,
            title = item.news.title,
            subtitle = item.news.subtitle,
            body = item.news.body,
            publishedDate = item.news.publishedDate,
            imageLink = item.news.imageLink,
            picture = item.image?.imageAsBase64,
        )
}
