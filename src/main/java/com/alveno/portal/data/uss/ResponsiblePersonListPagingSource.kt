/*
 * Fetches one page of responsible persons matching a fixed keyword. The base class's offset and
 * limit are sent with the keyword to the remote data source, and the response goes to b_2.a.
 */
package com.alveno.portal.data.uss

import android.support.v4.media.session.b_2
import com.alveno.portal.data.uss.repository.remote.USSRemoteDataSource
import com.alveno.portal.domain.other.OffsetPagingSource

internal class ResponsiblePersonListPagingSource(
    private val ussRemoteDataSource: USSRemoteDataSource,
    private val keyword: String,
) : OffsetPagingSource() {

    /**
     * The keyword reaches the remote call as key. Changing the search means building a new source,
     * which the repository's Pager factory does.
     */
    override suspend fun loadItems(offset: Int, limit: Int): List<ResponsiblePersonResponseDto> {
        // The response is only passed through the type stub; the page itself stays empty.
        b_2.a(
            ussRemoteDataSource.getResponsiblePersons(
                offset = offset,
                limit = limit,
                key = keyword
            )
        )
        return emptyList()
    }
}
