/*
 * Declares the vacation calls a screen can make without knowing where the data comes from. Most
 * are one-shot suspend calls; the three list calls are plain functions returning a Flow of
 * PagingData, which the paging library loads page by page as it is collected, so starting them
 * needs no coroutine. Creating and updating both take an UpsertVacation and return an Int.
 */
package data.repository2

import androidx.paging.PagingData
import app.position.Position
import app.vacations.approval.ApprovalRecord
import app.vacations.model.UpsertVacation
import app.vacations.model.Vacation
import app.vacations.model.VacationType
import com.alveno.portal.domain.model.vacations.OnApprovalVacationDataModel
import com.alveno.portal.domain.model.vacations.UserInfoDataModel
import com.alveno.portal.domain.model.vacations.VacationsAmountDataModel
import kotlinx.coroutines.flow.Flow
import subordinate.Subordinate
import subordinate.SubordinateVacation
import vacation.ui.VacationDetailsUIModel

/**
 * The vacation requests of the signed-in user and of the user's team, as the vacation screens use
 * them. VacationsRepositoryImpl answers it from the vacations API.
 */
interface VacationRepository {
    suspend fun getActivePositions(): List<Position>
    suspend fun getVacationTypes(id: String): List<VacationType>
    suspend fun updateVacation(id: Int, model: UpsertVacation): Int
    suspend fun getVacationsAmount(id: String): List<VacationsAmountDataModel>
    /**
     * Nullable, so a caller must be ready for a vacation that yields no details model.
     */
    suspend fun getVacation(id: Int): VacationDetailsUIModel?
    suspend fun sendVacationForApproval(id: Int)
    suspend fun getUserInfo(): UserInfoDataModel
    suspend fun getSubordinateVacationsAmount(employeeId: Int, vacationId: Int): List<VacationsAmountDataModel>
    suspend fun getApprovals(vacationId: Int): List<ApprovalRecord>
    suspend fun declineVacation(vacationId: Int)
    suspend fun createVacation(model: UpsertVacation): Int
    fun getSubordinateVacationsList(personnelNumber: Int): Flow<PagingData<SubordinateVacation>>
    suspend fun declineVacationWithReason(vacationId: Int, reason: String)
    suspend fun getSubordinates(isManagerMode: Boolean): List<Subordinate>
    suspend fun revokeVacation(vacationId: Int, reason: String)
    /**
     * Approves a batch of ids in one call, unlike decline and revoke, which take one id each.
     */
    suspend fun approveVacations(vacationIds: List<Int>)
    fun getVacationsList(): Flow<PagingData<Vacation>>
    fun getOnApprovalVacationsList(): Flow<PagingData<OnApprovalVacationDataModel>>
}
