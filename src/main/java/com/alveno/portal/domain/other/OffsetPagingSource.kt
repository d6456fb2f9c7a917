package com.alveno.portal.domain.other

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

/**
 * Paging source with page keys starting at 0; each page is fetched at offset page * [pageSize].
 */
abstract class OffsetPagingSource<T : Any>(val pageSize: Int = 10) : PagingSource<Int, T>() {

    abstract suspend fun fetchItems(offset: Int, limit: Int): List<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 0
            val limit = pageSize
            // Page 2 with pageSize 10 fetches offset 20, limit 10.
            val response = fetchItems(page * limit, limit)

            LoadResult.Page(
                data = response,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (response.size < pageSize) null else page + 1,
                itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
                itemsAfter = LoadResult.Page.COUNT_UNDEFINED
            )
        } catch (e: Exception) {
            // Any fetch failure becomes an error result that Paging can retry, instead of crashing
            // the load.
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again at the page nearest the anchor position. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
}
