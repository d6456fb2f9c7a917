/*
 * Fetches vacation data from a remote data source, converts raw responses into data and domain
 * models, and exposes the results through the VacationRepository contract. Single-shot reads and
 * actions are suspend calls that go straight to the remote source. Create and update rethrow API
 * failures as UnknownException. The list screens use Paging flows, each backed by its own paging
 * source that pulls pages from the same remote source.
 */
package com.alveno.portal.data.vacations.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.position.Position
import app.vacations.approval.ApprovalRecord
import app.vacations.model.UpsertVacation
import app.vacations.model.Vacation
import app.vacations.model.VacationType
import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.data.core.network.UnknownException
import com.alveno.portal.data.vacations.data.pagingsource.OnApprovalVacationsPagingSource
import com.alveno.portal.data.vacations.data.pagingsource.SubordinateVacationsPagingSource
import com.alveno.portal.data.vacations.data.pagingsource.VacationsPagingSource
import com.alveno.portal.data.vacations.data.remote.VacationsRemoteDataSource
import com.alveno.portal.data.vacations.data.remote.model.*
import com.alveno.portal.domain.model.vacations.OnApprovalVacationDataModel
import com.alveno.portal.domain.model.vacations.UserInfoDataModel
import com.alveno.portal.domain.model.vacations.VacationsAmountDataModel
import data.repository2.VacationRepository
import kotlinx.coroutines.flow.Flow
import subordinate.Subordinate
import subordinate.SubordinateVacation
import vacation.ui.VacationDetailsUIModel

/**
 * Holds no state besides the remote source, so each call reflects only what the server returns at
 * that moment.
 */
class VacationsRepositoryImpl(
    private val remoteDataSource: VacationsRemoteDataSource
) : VacationRepository {

    override suspend fun getActivePositions(): List<Position> {
        // Inactive positions are dropped before mapping, so callers never see them.
        return remoteDataSource.getPositions()
            .filter { it.isActive }
            .toDataModelList()
    }

    override suspend fun getVacationTypes(id: String): List<VacationType> {
        return remoteDataSource.getVacationTypes(id).toDataModelsList()
    }


    override suspend fun updateVacation(id: Int, model: UpsertVacation): Int {
        try {
            // Only ApiException is rewrapped; any other exception reaches the caller unchanged.
            return remoteDataSource.updateVacation(id, model)
        } catch (e: ApiException) {
            throw UnknownException(cause = e)
        }
    }

    override suspend fun getVacationsAmount(id: String): List<VacationsAmountDataModel> {
        return remoteDataSource.getVacationsAmount(id).toDataModelsList()
    }

    override suspend fun getVacation(id: Int): VacationDetailsUIModel? {
        // A null response stays null through the safe-call chain instead of being mapped.
        return remoteDataSource.getVacation(id)?.toDataModel()?.toVacationDetails()
    }

    override suspend fun sendVacationForApproval(id: Int) {
        remoteDataSource.sendVacationForApproval(id)
    }

    override suspend fun getUserInfo(): UserInfoDataModel {
        return remoteDataSource.getUserInfo().toDataModel()
    }

    override suspend fun getSubordinateVacationsAmount(
        employeeId: Int,
        vacationId: Int
    ): List<VacationsAmountDataModel> {
        return remoteDataSource.getSubordinateVacationsAmount(employeeId, vacationId).toDataModelsList()
    }

    // Newest approvals first; approvals without a date are placed at the top
    override suspend fun getApprovals(vacationId: Int): List<ApprovalRecord> {
        // Entries whose mapping returns null are dropped. Example: dates at times 10, 20 and one
        // undated entry sort as undated, 20, 10.
        return remoteDataSource.getApprovals(vacationId)
            .mapNotNull { it.toDataModel() }
            .sortedByDescending { it.date?.time ?: Long.MAX_VALUE }
    }

    override suspend fun declineVacation(vacationId: Int) {
        // Removes the vacation through the remote delete call without sending a reason, unlike
        // declineVacationWithReason.
        remoteDataSource.deleteVacation(vacationId)
    }

    override suspend fun createVacation(model: UpsertVacation): Int {
        // Same wrapping as updateVacation: an ApiException becomes UnknownException with the
        // original kept as its cause.
        return try {
            val id = remoteDataSource.createVacation(model)
            id
        } catch (e: ApiException) {
            throw UnknownException(cause = e)
        }
    }

    override fun getSubordinateVacationsList(personnelNumber: Int): Flow<PagingData<SubordinateVacation>> {
        // Pages hold 10 items. The factory builds a new paging source on every call because Paging
        // needs a fresh source after each refresh or invalidation.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { SubordinateVacationsPagingSource(remoteDataSource, personnelNumber) }
        ).flow
    }

    override suspend fun declineVacationWithReason(vacationId: Int, reason: String) {
        remoteDataSource.declineSubordinateVacation(vacationId, reason)
    }

    override suspend fun getSubordinates(isManagerMode: Boolean): List<Subordinate> {
        // Each subordinate from the remote source is mapped one-to-one, so the list keeps its
        // order and size.
        return remoteDataSource.getSubordinates(isManagerMode).map { it.toDomainModel() }
    }

    override suspend fun revokeVacation(vacationId: Int, reason: String) {
        remoteDataSource.revokeVacation(vacationId, reason)
    }

    override suspend fun approveVacations(vacationIds: List<Int>) {
        remoteDataSource.approveSubordinatesVacations(vacationIds)
    }

    override fun getVacationsList(): Flow<PagingData<Vacation>> {
        // The same paging setup applies here, but with no personnel number, so this lists the
        // current user's own vacations.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { VacationsPagingSource(remoteDataSource) }
        ).flow
    }

    override fun getOnApprovalVacationsList(): Flow<PagingData<OnApprovalVacationDataModel>> {
        // Same paging setup, backed by the source that lists vacations waiting for approval.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { OnApprovalVacationsPagingSource(remoteDataSource) }
        ).flow
    }
}
