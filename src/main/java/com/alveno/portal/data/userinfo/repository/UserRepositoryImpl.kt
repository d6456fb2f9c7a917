/*
 * Combines a remote data source with a local store to serve user profile, size catalogs, positions
 * and digital-card data. The profile, photo, edit, update and position calls first resolve the
 * user id through getUserId, which reads the local cache and otherwise fetches personal data
 * remotely and caches the id. The two load methods pull remote data into local storage, and
 * getUserWithMainPosition then streams the stored card from the database. The size catalog calls
 * need only a gender and go straight to the remote source.
 */
package com.alveno.portal.data.userinfo.repository

import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.data.userinfo.repository.remote.UserRemoteDataSourceImpl
import com.alveno.portal.data.userinfo.api.dto.size.toDomainList
import com.alveno.portal.data.userinfo.api.dto.size.getValueById
import com.alveno.portal.data.userinfo.api.dto.toDomain
import com.alveno.portal.data.userinfo.api.dto.toEditDomain
import com.alveno.portal.data.userinfo.api.dto.toEntity
import com.alveno.portal.data.userinfo.api.dto.toDto
import com.alveno.portal.data.userinfo.api.dto.toDomainList
import local.UserLocalDataSource
import app.analytics.SetUserIdUseCase
import app.analytics.AppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.Position
import profile.UserProfile
import profile.UserWithMainPosition
import domain.ClothingSize
import domain.Height
import domain.ShoeSize
import profile.EditUserProfile

class UserRepositoryImpl(
    val localDataSource: UserLocalDataSource,
    val remoteDataSource: UserRemoteDataSourceImpl,
    private val setUserId: SetUserIdUseCase,
    private val appLogger: AppLogger
) {
    /**
     * Returns null when the remote profile is absent. For each size id that is set, the whole
     * gender-specific list is fetched and the entry with that id is picked, so a profile with all
     * three ids makes three extra remote calls. Ids that are null leave their value null.
     */
    suspend fun getProfile(): UserProfile? {
        val userId = getUserId()
        val profileDto = remoteDataSource.getProfile(userId) ?: return null
        val personalInfo = profileDto.personalInfo

        val clothingSizes = personalInfo.clothingSizeId?.let { id ->
            remoteDataSource.getClothingSizes(gender = personalInfo.gender)
                .getValueById(id)
        }
        val shoeSizes = personalInfo.shoeSizeId?.let { id ->
            remoteDataSource.getShoeSizes(gender = personalInfo.gender)
                .getValueById(id)
        }
        val heights = personalInfo.heightId?.let { id ->
            remoteDataSource.getHeights(gender = personalInfo.gender)
                .getValueById(id)
        }

        return profileDto.toDomain(
            clothingSizes = clothingSizes,
            shoeSizes = shoeSizes,
            heights = heights
        )
    }

    /**
     * Returns null when there is no photo record; only its fileContents string is exposed.
     */
    suspend fun getPhoto(): String? {
        val userId = getUserId()
        val photoDto = remoteDataSource.getPhoto(userId)
        return photoDto?.fileContents
    }

    /**
     * Maps the same remote profile as getProfile but fetches no size lists.
     */
    suspend fun getEditProfile(): EditUserProfile? {
        val userId = getUserId()
        return remoteDataSource.getProfile(userId)?.toEditDomain()
    }

    suspend fun updateProfile(editProfile: EditUserProfile) {
        val userId = getUserId()
        val editProfileDto = editProfile.toDto()
        remoteDataSource.updateProfile(
            userId,
            editProfileDto
        )
    }

    /**
     * Size lists depend only on gender, so they skip the user id lookup.
     */
    suspend fun getClothingSizes(gender: String): List<ClothingSize> {
        return remoteDataSource.getClothingSizes(gender = gender)
            .toDomainList()
    }

    suspend fun getShoeSizes(gender: String): List<ShoeSize> {
        return remoteDataSource.getShoeSizes(gender = gender)
            .toDomainList()
    }

    suspend fun getHeights(gender: String): List<Height> {
        return remoteDataSource.getHeights(gender = gender)
            .toDomainList()
    }

    /**
     * Two remote calls run in sequence, and the address is passed into the mapping of divisions.
     */
    suspend fun getPositions(): List<Position>? {
        val userId = getUserId()
        val divisions = remoteDataSource.getPositions(userId)
        val address = remoteDataSource.getAddress(userId)
        return divisions.toDomainList(address)
    }

    suspend fun loadUserPersonalData() {
        // When no remote personal data comes back, nothing is saved and setUserId is never called.
        val personalDataDto = remoteDataSource.getUserPersonalData() ?: return
        val userId = personalDataDto.userId
        val userFullNameUa = personalDataDto.fullNameUa
        val userFullNameEn = personalDataDto.fullNameEn
        val userEmail = personalDataDto.email
        val userPhone = personalDataDto.mobilePhone

        localDataSource.savePersonalData(
            userId = userId,
            fullNameUa = userFullNameUa,
            fullNameEn = userFullNameEn,
            userEmail = userEmail,
            userPhone = userPhone
        )

        // Runs after the save, so the email domain is read from the freshly stored data. setUserId
        // is skipped when the domain is null.
        localDataSource.getUserEmailDomain()?.let { domain ->
            setUserId(domain)
        }
    }

    suspend fun loadDigitalCardData() {
        val userWithMainPositionDto = remoteDataSource.getUserWithMainPosition() ?: return
        // A failed photo download is logged and the card is stored without a photo
        val photo = try {
            remoteDataSource.getPhoto(userWithMainPositionDto.userId)
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation still propagates through the catch-all.
            if (e is CancellationException) throw e
            appLogger.logError("user_repository", "no message", e)
            null
        }
        val userWithMainPositionEntity = userWithMainPositionDto.toEntity(
            photo = photo?.fileContents
        )
        localDataSource.saveUserWithMainPositionToDb(userWithMainPositionEntity)
    }

    /**
     * Each value of the database flow is passed to MainPositionFlowCollector, which gets this
     * flow's collector cast to FlowCollector<Any?>. That cast is why the unchecked warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserWithMainPosition(): Flow<UserWithMainPosition> =
        flow { localDataSource.getUserWithMainPositionFromDb().collect(MainPositionFlowCollector(this as kotlinx.coroutines.flow.FlowCollector<Any?>)) }

    // Uses the cached id when present, otherwise loads it and caches it
    private suspend fun getUserId(): String {
        val localUserId = localDataSource.getUserId()
        if (localUserId != null) return localUserId
        // A null response and a null userId both raise ApiException with the same message, so
        // callers cannot tell them apart.
        val userPersonalDataDto = remoteDataSource.getUserPersonalData()
            ?: throw ApiException(message = "Cannot load user id")
        val userId = userPersonalDataDto.userId
            ?: throw ApiException(message = "Cannot load user id")
        localDataSource.saveUserId(userId)
        return userId
    }
}
