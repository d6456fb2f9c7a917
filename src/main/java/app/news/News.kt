/*
 * Holds one news item as plain data, where every field except the integer id may be null.
 */
package app.news

data class News(
    val id: Int,
    val category: Set<*>?,
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val publishedDate: String?,
    val imageLink: String?,
    val picture: String?
)
