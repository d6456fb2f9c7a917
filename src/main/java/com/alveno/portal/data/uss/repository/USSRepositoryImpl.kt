/*
 * Implements DocumentRepository by routing each call to the remote data source, the local data
 * source or the file-saving use case. Page size is read and written through local storage. The
 * three list queries each return a Pager flow whose factory builds a new paging source with the
 * caller's filters. Downloads are saved locally and returned as a FileUri, and the signing calls
 * send the document id and the caller's key to the remote side.
 */
package com.alveno.portal.data.uss.repository

import android.support.v4.media.session.b_2
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.data.uss.CompanyListPagingSource
import com.alveno.portal.data.uss.DocumentDto
import com.alveno.portal.data.uss.DocumentListPagingSource
import com.alveno.portal.data.uss.ExecutorCompanyResponseDto
import com.alveno.portal.data.uss.ResponsiblePersonListPagingSource
import com.alveno.portal.data.uss.ResponsiblePersonResponseDto
import com.alveno.portal.data.uss.repository.remote.USSRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import ussdto.toDomain
import usslocal.LocalDataSource
import app.model.FileUri
import data.repository2.DocumentRepository

/**
 * All three dependencies are passed in through the constructor, and the class keeps no mutable
 * state of its own.
 */
class USSRepositoryImpl(
    private val remoteDataSource: USSRemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val saveFileUseCase: SaveFileUseCase,
) : DocumentRepository {

    /**
     * Storing the value is left to the local data source. No range check happens here, so zero or
     * negative sizes pass straight through.
     */
    override fun setPageSize(pageSize: Int) = localDataSource.setPageSize(pageSize)

    override fun getPageSize(): Int = localDataSource.getPageSize()

    /**
     * The uri is null when the remote returns no file, or a file with no body. Otherwise the body
     * is saved under the file's name, and the string form of the saved location becomes the uri.
     */
    @Throws(IOException::class)
    override suspend fun downloadFile(documentId: Int, fileId: Int, key: String): FileUri {
        return FileUri(
            uri = remoteDataSource.downloadFile(
                documentId = documentId,
                fileId = fileId,
                key = key
            )?.let { file ->
                file.body?.let { saveFileUseCase(file.name, it).toString() }
            }
        )
    }

    /**
     * The caller's key is sent as the remote userId, and type is sent as signType. The response
     * goes only to b_2.a, and the caller receives null.
     */
    override suspend fun initSigning(documentId: Int, key: String, type: Int): Any? {
        b_2.a(
            remoteDataSource.initSigning(
                documentId = documentId,
                userId = key,
                signType = type
            )
        )
        return null
    }

    /**
     * Follows the same shape as initSigning but without a sign type. The key becomes userId, and
     * null is returned.
     */
    override suspend fun getKeys(documentId: Int, key: String): Any? {
        b_2.a(
            remoteDataSource.getKeys(
                documentId = documentId,
                userId = key
            )
        )
        return null
    }

    override suspend fun getDocument(documentId: Int, key: String): String? {
        b_2.a(
            remoteDataSource.getDocument(
                documentId = documentId,
                userId = key
            )
        )
        return null
    }

    override suspend fun getFilterParams(language: String): Any? {
        b_2.a(remoteDataSource.getFilterParams(language = language))
        return toDomain(null)
    }

    override fun getDocumentList(
        keyword: String,
        statuses: List<Int>,
        responsiblePersons: List<String>,
        companies: List<String>,
        types: List<Int>,
        systemTypes: List<Int>,
        arrivalDateFrom: String?,
        arrivalDateTo: String?,
        signDateFrom: String?,
        signDateTo: String?,
        sortBy: Int,
        language: String
    ): Flow<PagingData<DocumentDto?>> {
        // Page size is set here to a fixed 15 instead of being read from getPageSize. Each refresh
        // calls the factory again, which builds a new DocumentListPagingSource with the same
        // captured filter values.
        return Pager(
            config = PagingConfig(
                pageSize = 15
            ),
            pagingSourceFactory = {
                DocumentListPagingSource(
                    ussRemoteDataSource = remoteDataSource,
                    keyword = keyword,
                    statuses = statuses,
                    responsiblePersons = responsiblePersons,
                    companies = companies,
                    types = types,
                    systemTypes = systemTypes,
                    arrivalDateFrom = arrivalDateFrom,
                    arrivalDateTo = arrivalDateTo,
                    signDateFrom = signDateFrom,
                    signDateTo = signDateTo,
                    sortBy = sortBy,
                    language = language,
                )
            }
        ).flow
    }

    override fun getCompanies(keyword: String): Flow<PagingData<ExecutorCompanyResponseDto>> {
        return Pager(
            config = PagingConfig(
                pageSize = 15
            ),
            pagingSourceFactory = {
                CompanyListPagingSource(
                    ussRemoteDataSource = remoteDataSource,
                    keyword = keyword
                )
            }
        ).flow
    }

    /**
     * The arguments go to confirmSigning by position, so this order must match that method's
     * parameter order. Its result is returned unchanged.
     */
    override suspend fun uploadDocument(
        documentId: Int,
        userId: Int,
        signType: Int,
        key: String,
        code: String
    ) {
        return remoteDataSource.confirmSigning(documentId, userId, signType, key, code)
    }

    /**
     * Works like getCompanies but for responsible persons: a new source on each refresh, the
     * keyword captured, and 15 items per page.
     */
    override fun getResponsiblePersons(keyword: String): Flow<PagingData<ResponsiblePersonResponseDto>> {
        return Pager(
            config = PagingConfig(
                pageSize = 15
            ),
            pagingSourceFactory = {
                ResponsiblePersonListPagingSource(
                    ussRemoteDataSource = remoteDataSource,
                    keyword = keyword
                )
            }
        ).flow
    }
}
