/*
 * Fetches one page of executor companies matching a fixed search keyword. Each loadItems call
 * forwards the offset and limit it is given to the remote data source, and hands the response to
 * b_2.a.
 */
package com.alveno.portal.data.uss

import android.support.v4.media.session.b_2
import com.alveno.portal.data.uss.repository.remote.USSRemoteDataSource
import com.alveno.portal.domain.other.OffsetPagingSource

internal class CompanyListPagingSource(
    private val ussRemoteDataSource: USSRemoteDataSource,
    private val keyword: String,
) : OffsetPagingSource() {

    /**
     * The keyword is fixed when the source is built, so a new search needs a new instance. It
     * reaches the remote call under the parameter name key.
     */
    override suspend fun loadItems(offset: Int, limit: Int): List<ExecutorCompanyResponseDto> {
        // The response is only passed through the type stub; the page itself stays empty.
        b_2.a(
            ussRemoteDataSource.getCompanies(
                offset = offset,
                limit = limit,
                key = keyword
            )
        )
        return emptyList()
    }
}
