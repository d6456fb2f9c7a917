/*
 * Fetches vacation, position, subordinate, approval and user data from a remote data source and
 * converts the transfer objects into domain models. Create and update calls pass the domain model
 * through unchanged. Each method makes one independent call on the single data source, so no call
 * order is needed.
 */
package com.alveno.portal.feature.vacations.data.repository

import app.insurance.sections.SortComparator
import app.vacations.model.Approval
import app.vacations.model.Position
import app.vacations.model.Subordinate
import app.vacations.model.UpsertVacation
import app.vacations.model.UserInfo
import app.vacations.model.VacationDetails
import app.vacations.model.VacationType
import app.vacations.model.VacationsAmount
import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.data.core.network.UnknownException
import com.alveno.portal.feature.vacations.data.api.dto.input.ApprovalDto
import com.alveno.portal.feature.vacations.data.api.dto.input.PositionDto
import com.alveno.portal.feature.vacations.data.api.dto.input.SubordinateDto
import com.alveno.portal.feature.vacations.data.api.dto.input.toDomain
import com.alveno.portal.feature.vacations.data.api.dto.input.toDomainList
import com.alveno.portal.feature.vacations.data.repository.remote.VacationsRemoteDataSource

class VacationsRepositoryImpl(
    private val remoteDataSource: VacationsRemoteDataSource,
) {
    suspend fun getActivePositions(): List<Position> {
        return remoteDataSource.getPositions()
            .filter(PositionDto::isActive)
            .toDomainList()
    }

    suspend fun getVacationTypes(personnelNumber: String): List<VacationType> {
        return remoteDataSource.getVacationTypes(personnelNumber)
            .toDomainList()
    }

    suspend fun getVacationsAmount(personnelNumber: String): List<VacationsAmount> {
        return remoteDataSource.getVacationsAmount(personnelNumber)
            .toDomainList()
    }

    /**
     * The manager number is an Int here, while the per-person calls take a String personnel
     * number. Both values are forwarded unchanged.
     */
    suspend fun getSubordinateVacationsAmount(
        managerPersonnelNumber: Int,
        year: Int,
    ): List<VacationsAmount> {
        return remoteDataSource.getSubordinateVacationsAmount(
            managerPersonnelNumber = managerPersonnelNumber,
            year = year,
        ).toDomainList()
    }

    suspend fun getUserInfo(): UserInfo {
        return remoteDataSource.getUserInfo()
            .toDomain()
    }

    suspend fun getSubordinates(includeInactive: Boolean): List<Subordinate> {
        return remoteDataSource.getSubordinates(includeInactive)
            .map(SubordinateDto::toDomain)
    }

    /**
     * mapNotNull drops any approval whose conversion returns null. The rest are then ordered by
     * SortComparator, and an empty server list gives an empty result.
     */
    suspend fun getApprovals(requestId: Int): List<Approval> {
        return remoteDataSource.getApprovals(requestId)
            .mapNotNull(ApprovalDto::toDomain)
            .sortedWith(SortComparator(12))
    }

    suspend fun getVacation(id: Int): VacationDetails? {
        return remoteDataSource.getVacation(id)?.toDomain()
    }

    /**
     * Only ApiException is rewrapped as UnknownException, which keeps it as the cause, and other
     * exceptions propagate unchanged. The Int comes straight from the data source.
     */
    suspend fun createVacation(vacation: UpsertVacation): Int {
        return try {
            remoteDataSource.createVacation(vacation)
        } catch (exc: ApiException) {
            throw UnknownException(cause = exc)
        }
    }

    /**
     * Uses the same error mapping as createVacation.
     */
    suspend fun updateVacation(id: Int, vacation: UpsertVacation): Int {
        return try {
            remoteDataSource.updateVacation(
                id = id,
                vacation = vacation,
            )
        } catch (exc: ApiException) {
            throw UnknownException(cause = exc)
        }
    }
}
