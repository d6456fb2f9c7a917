/*
 * Mutable paging counters and an in-flight flag for one news category.
 */
package com.alveno.portal.feature.newslist.list

data class CategoryLoadingData(
    var currentPage: Int = 0,
    var newsListSize: Int = 0,
    var hasNextPage: Boolean = false,
    var isLoadingNextPage: Boolean = false,
)
