package com.alveno.portal.feature.itservice.data.repository

import com.alveno.portal.feature.itservice.data.api.dto.input.toDomain
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import com.alveno.portal.feature.itservice.domain.model.TaskType

class ITServiceRepositoryImpl(
    private val remoteDataSource: ITServiceRemoteDataSource,
) {
    suspend fun getQrReasons(qrCode: String) = remoteDataSource.getQrReasons(qrCode)?.toDomain()

    suspend fun getUserInfo() = remoteDataSource.getUserInfo().toDomain()

    suspend fun getRequest(requestId: String) = remoteDataSource.getRequest(requestId).toDomain()

    /**
     * The task type is sent by its title.
     */
    suspend fun getTask(taskId: String, type: TaskType) = remoteDataSource.getTask(taskId, type.title).toDomain()
}
