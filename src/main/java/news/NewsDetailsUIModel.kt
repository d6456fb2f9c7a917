/*
 * Holds one news article's display fields, including an optional picture bitmap.
 */
package news

import android.graphics.Bitmap

data class NewsDetailsUIModel(
    val id: Int,
    val title: String,
    val body: String,
    val publishedDate: String,
    val picture: Bitmap?,
)
