/*
 * Checks OffsetPagingSource against a local list of 25 numbers with a page size of 10. A refresh
 * at key k fetches offset k times 10 with limit 10. The keys around each page follow from the page
 * index and from whether the page came back full. A fetch that throws becomes an error result, and
 * asked records every offset and limit fetched.
 */
package com.alveno.portal.domain.other

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The paged lists (vacations, references, IT requests, documents) page through this rule.
@RunWith(RobolectricTestRunner::class)
class OffsetPagingSourceTest {
    private val items = (1..25).toList()
    private val asked = mutableListOf<Pair<Int, Int>>()
    /**
     * A negative offset throws so a test can force a failure. Otherwise the fetch slices items, so
     * offset 20 yields only 21 to 25.
     */
    private val source = object : OffsetPagingSource<Int>(pageSize = 10) {
        override suspend fun fetchItems(offset: Int, limit: Int): List<Int> {
            asked += offset to limit
            if (offset < 0) throw IllegalStateException("no network")
            return items.drop(offset).take(limit)
        }

        override fun getRefreshKey(state: PagingState<Int, Int>): Int? = null
    }

    /**
     * Each call loads as a Refresh of size 10 with placeholders off, blocking until the result is
     * ready.
     */
    private fun load(key: Int?) = runBlocking { source.load(LoadParams.Refresh(key, 10, false)) }

    @Test
    fun pagesAreFetchedAtPageTimesSizeAndTheShortPageIsTheLast() {
        val first = load(null) as LoadResult.Page
        assertEquals((1..10).toList(), first.data)
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)

        // Key 2 asks for offset 20 and gets back 5 items, fewer than 10, so there is no next key
        // and the previous key is 1.
        val last = load(2) as LoadResult.Page
        assertEquals(listOf(21, 22, 23, 24, 25), last.data)
        assertEquals(1, last.prevKey)
        assertNull(last.nextKey)
        assertEquals(listOf(0 to 10, 20 to 10), asked)
    }

    @Test
    fun aFailedFetchBecomesAnErrorResult() {
        // Key -1 gives offset -10, which the fetch throws on.
        assertTrue(load(-1) is LoadResult.Error)
    }
}
