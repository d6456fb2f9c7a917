/*
 * Reads and updates a user's info and profile through two remote API services, passing every
 * response through one shared handler that unwraps it into a body or a list. Each method only
 * builds or forwards the request, so the handler decides what a failed response does.
 */
package com.alveno.portal.data.userinfo.repository.remote

import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.data.userinfo.api.dto.EditProfileDto
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import userapi.ProfileApi
import userapi.UserInfoApi

class UserRemoteDataSourceImpl(
    private val infoServiceApiService: UserInfoApi,
    private val profileApiService: ProfileApi,
    private val apiResponseHandler: ApiResponseHandler
) {

    suspend fun getUserPersonalData() = apiResponseHandler.unwrapBody(infoServiceApiService.getUserInfo())

    suspend fun getUserWithMainPosition() = apiResponseHandler.unwrapBody(infoServiceApiService.getDigitalCard())

    suspend fun updatePhoto(file: File) {
        // Sends the file as a multipart form part named "photo" under the file's own name, always
        // labelled image/png whatever its real format.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "photo",
                file.name,
                file.asRequestBody("image/png".toMediaType())
            ).build()
        // The unwrapped result is dropped, so the call matters only for its effect and for how the
        // handler treats failure.
        apiResponseHandler.unwrapBody(infoServiceApiService.uploadPhoto(requestBody))
    }

    suspend fun deletePhoto() {
        apiResponseHandler.unwrapBody(infoServiceApiService.deletePhoto())
    }

    suspend fun getProfile(id: String) = apiResponseHandler.unwrapBody(profileApiService.getProfile(id))

    /**
     * Uses unwrapList rather than unwrapBody, as do the size and height lookups below.
     */
    suspend fun getPositions(id: String) = apiResponseHandler.unwrapList(profileApiService.getPositions(id))

    suspend fun updateProfile(id: String, dto: EditProfileDto) {
        apiResponseHandler.unwrapBody(profileApiService.updateProfile(id, dto))
    }

    /**
     * A null gender is passed through to the API call unchanged.
     */
    suspend fun getClothingSizes(gender: String?) = apiResponseHandler.unwrapList(profileApiService.getClothingSizes(gender))

    suspend fun getShoeSizes(gender: String?) = apiResponseHandler.unwrapList(profileApiService.getShoeSizes(gender))

    suspend fun getHeights(gender: String?) = apiResponseHandler.unwrapList(profileApiService.getHeights(gender))

    suspend fun getAddress(id: String) = apiResponseHandler.unwrapBody(profileApiService.getAddress(id))

    suspend fun getPhoto(id: String) = apiResponseHandler.unwrapBody(profileApiService.getPhoto(id))
}
