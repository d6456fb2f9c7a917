package com.alveno.portal.feature.itservice.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.itservice.model.Address
import app.itservice.model.ChangeStatusRequest
import app.itservice.model.Request
import app.itservice.model.Task
import com.alveno.portal.feature.itservice.data.RequestsPagingSource
import com.alveno.portal.feature.itservice.data.TasksPagingSource
import com.alveno.portal.feature.itservice.data.api.dto.input.toDomain
import com.alveno.portal.feature.itservice.data.api.dto.input.toDto
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import com.alveno.portal.feature.itservice.domain.model.RequestsListType
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.domain.model.TasksListType
import kotlinx.coroutines.flow.Flow

class ITServiceRepositoryImpl(
    private val remoteDataSource: ITServiceRemoteDataSource,
) {
    /** The remote data source, as the use cases and RequestEntityFactory reach it. */
    val api = remoteDataSource
    /**
     * Holds the same instance as api, exposed as a plain JVM field with no getter.
     */
    @JvmField val dataSource = remoteDataSource

    /**
     * The safe call means a null from the data source comes back as null instead of being mapped.
     */
    suspend fun getQrReasons(qrCode: String) = remoteDataSource.getQrReasons(qrCode)?.toDomain()

    suspend fun getUserInfo() = remoteDataSource.getUserInfo().toDomain()

    suspend fun getRequest(requestId: String) = remoteDataSource.getRequest(requestId).toDomain()

    /**
     * Only the type's title string reaches the data source.
     */
    suspend fun getTask(taskId: String, type: TaskType) = remoteDataSource.getTask(taskId, type.title).toDomain()

    suspend fun revokeRequest(requestId: String) = remoteDataSource.revokeRequest(requestId)

    /**
     * The domain request is turned into a DTO before sending, and the data source's result is
     * returned unmapped.
     */
    suspend fun setTaskStatus(request: ChangeStatusRequest) = remoteDataSource.setTaskStatus(request.toDto())

    /**
     * Pager calls the lambda again whenever it needs a new source, such as after invalidation, so
     * each refresh gets a fresh RequestsPagingSource. Pages hold 20 items here and 10 for tasks.
     */
    fun getRequestsList(type: RequestsListType): Flow<PagingData<Request>> =
        Pager(PagingConfig(pageSize = 20)) { RequestsPagingSource(remoteDataSource, type.title) }.flow

    fun getTasksList(type: TasksListType): Flow<PagingData<Task>> =
        Pager(PagingConfig(pageSize = 10)) { TasksPagingSource(remoteDataSource, type.title) }.flow

    /** Search results are paged by the sources RequestEntityFactory builds (0: tasks, 1: addresses). */
    @Suppress("UNCHECKED_CAST")
    fun searchTasks(query: String?): Flow<PagingData<Task>> =
        Pager(PagingConfig(pageSize = 10), pagingSourceFactory = RequestEntityFactory(this, query, 0) as () -> PagingSource<Int, Task>).flow

    /**
     * The cast only fixes the factory's generic type for this Pager, and the compiler does not
     * check it.
     */
    @Suppress("UNCHECKED_CAST")
    fun searchAddress(query: String?): Flow<PagingData<Address>> =
        Pager(PagingConfig(pageSize = 10), pagingSourceFactory = RequestEntityFactory(this, query, 1) as () -> PagingSource<Int, Address>).flow
}
