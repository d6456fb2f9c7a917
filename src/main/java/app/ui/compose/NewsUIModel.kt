/*
 * Holds one news item's id, title, picture URL and encoded picture.
 */
package app.ui.compose

data class NewsUIModel(
    val id: Int,
    val title: String?,
    val pictureUrl: String?,
    val picture: String?
)
