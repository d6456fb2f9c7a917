package app.news

/**
 * What loading one page of news gave: how many news came, and whether the server has a next page.
 */
data class NewsPage(
    val newsCount: Int,
    val hasNextPage: Boolean,
)
