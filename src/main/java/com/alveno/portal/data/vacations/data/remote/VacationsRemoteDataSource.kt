/*
 * Wraps each vacations API call made through the VacationsApi service and turns its Retrofit
 * Response into a return value or an exception. Read calls either return the body or, for lists,
 * an empty list when there is no body. Write calls check the error body and throw domain
 * exceptions. Status codes go through one shared mapping, exceptionForStatusCode. Create and
 * update also parse the server's JSON error so that overlapping dates get their own exception.
 */
package com.alveno.portal.data.vacations.data.remote

import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.data.core.network.UnknownException
import app.vacations.api.VacationsApi
import app.vacations.model.UpsertVacation
import com.alveno.portal.data.vacations.data.remote.model.ApprovalApiModel
import com.alveno.portal.data.vacations.data.remote.model.CommentRequest
import com.alveno.portal.data.vacations.data.remote.model.IdsRequest
import com.alveno.portal.data.vacations.data.remote.model.UpsertVacationErrorResponse
import com.alveno.portal.data.vacations.data.remote.model.UpsertVacationResponse
import com.alveno.portal.data.vacations.data.remote.model.OnApprovalVacationApiModel
import com.alveno.portal.data.vacations.data.remote.model.PositionApiModel
import com.alveno.portal.data.vacations.data.remote.model.SubordinateApiModel
import com.alveno.portal.data.vacations.data.remote.model.SubordinateVacationApiModel
import com.alveno.portal.data.vacations.data.remote.model.UserInfoApiModel
import com.alveno.portal.data.vacations.data.remote.model.VacationApiModel
import com.alveno.portal.data.vacations.data.remote.model.VacationDetailsApiModel
import com.alveno.portal.data.vacations.data.remote.model.VacationTypeApiModel
import com.alveno.portal.data.vacations.data.remote.model.VacationsAmountApiModel
import com.alveno.portal.domain.model.vacations.DatesOverlapCreateVacationException
import com.alveno.portal.domain.model.vacations.FailedApproveVacationException
import com.alveno.portal.domain.model.vacations.FailedDeclineVacationException
import com.alveno.portal.domain.model.vacations.FailedRevokeVacationException
import com.alveno.portal.domain.model.vacations.FailedSendVacationForApprovalException
import com.google.gson.Gson
import com.alveno.portal.feature.vacations.data.api.dto.output.toApiRequest
import retrofit2.Response

class VacationsRemoteDataSource(private val vacationsAPIService: VacationsApi) {

  suspend fun getUserInfo(): UserInfoApiModel {
    val response = vacationsAPIService.getUserInfo()
    // A missing body means failure here, so the status code picks the exception: 403 gives
    // ServiceIsForbiddenException, while an unmapped code such as 401 gives UnknownException.
    return response.body() ?: throw exceptionForStatusCode(response.code())
  }

  /**
   * Sorting by start date, newest first, is fixed on the call. limit and offset pass through
   * unchanged for paging.
   */
  suspend fun getVacationsList(limit: Int, offset: Int): List<VacationApiModel> {
    val response = vacationsAPIService.getVacations("StartDate", "Desc", limit, offset)
    // Any failed or empty response yields an empty list, so callers cannot tell an error from
    // having no vacations.
    return response.body()?.items ?: emptyList()
  }

  suspend fun getOnApprovalVacations(limit: Int, offset: Int): List<OnApprovalVacationApiModel> {
    val response = vacationsAPIService.getVacationsOnApproval("StartDate", "Desc", limit, offset)
    return response.body()?.items ?: emptyList()
  }

  suspend fun getVacationsAmount(date: String): List<VacationsAmountApiModel> {
    val response = vacationsAPIService.getVacationsAmount(date)
    return response.body() ?: emptyList()
  }

  suspend fun getVacationTypes(date: String): List<VacationTypeApiModel> {
    val response = vacationsAPIService.getVacationTypes(date)
    return response.body() ?: emptyList()
  }

  suspend fun getVacation(id: Int): VacationDetailsApiModel? {
    val response = vacationsAPIService.getVacationDetails(id)
    // An error body means a non-2xx response, and throwForStatusCode always throws for it. A
    // successful response returns its body, which can still be null.
    return if (response.errorBody() != null) {
      response.throwForStatusCode()
      null
    } else {
      response.body()
    }
  }

  suspend fun getPositions(): List<PositionApiModel> {
    val response = vacationsAPIService.getPositions()
    // Unlike the other list reads, a missing body throws instead of returning an empty list.
    return response.body() ?: throw exceptionForStatusCode(response.code())
  }

  suspend fun getSubordinates(inNextThreeDays: Boolean): List<SubordinateApiModel> {
    val response = vacationsAPIService.getTeam(inNextThreeDays)
    return response.body() ?: emptyList()
  }

  suspend fun getApprovals(vacationId: Int): List<ApprovalApiModel> {
    val response = vacationsAPIService.getVacationApprovalHistory(vacationId)
    return response.body() ?: emptyList()
  }

  suspend fun createVacation(createModel: UpsertVacation): Int {
    // toRequestBody turns the UI model into the request payload. The server's answer is then
    // resolved to the new id or an exception.
    val response = vacationsAPIService.createVacation(createModel.toApiRequest())
    return response.parseVacationIdOrThrow()
  }

  suspend fun updateVacation(id: Int, updateModel: UpsertVacation): Int {
    val response = vacationsAPIService.updateVacation(id, updateModel.toApiRequest())
    return response.parseVacationIdOrThrow()
  }

  suspend fun deleteVacation(id: Int) {
    val response = vacationsAPIService.deleteVacation(id)
    // Success returns Unit with nothing read; only a response with an error body throws.
    if (response.errorBody() != null) response.throwForStatusCode()
  }

  suspend fun sendVacationForApproval(id: Int) {
    val response = vacationsAPIService.setVacationOnApprove(id)
    if (response.errorBody() != null) {
      // 400 is checked first because the shared mapping has no 400 case and would return only
      // UnknownException.
      if (response.code() == 400) throw FailedSendVacationForApprovalException()
      response.throwForStatusCode()
    }
  }

  suspend fun approveSubordinatesVacations(vacationIds: List<Int>) {
    // All ids go in one IdsRequest, so a single 400 fails the whole batch with one exception.
    val response = vacationsAPIService.approveVacations(IdsRequest(vacationIds))
    if (response.errorBody() != null) {
      if (response.code() == 400) throw FailedApproveVacationException()
      response.throwForStatusCode()
    }
  }

  suspend fun declineSubordinateVacation(vacationId: Int, declineReason: String) {
    val response = vacationsAPIService.declineVacation(vacationId, CommentRequest(declineReason))
    if (response.errorBody() != null) {
      if (response.code() == 400) throw FailedDeclineVacationException()
      response.throwForStatusCode()
    }
  }

  suspend fun getSubordinateVacationsList(
    vacationTypeId: Int,
    limit: Int,
    offset: Int
  ): List<SubordinateVacationApiModel> {
    // The vacation type filter comes first, and the sort and paging arguments match those of
    // getVacationsList.
    val response =
        vacationsAPIService.getSubordinateVacationHistory(vacationTypeId, "StartDate", "Desc", limit, offset)
    return response.body()?.items ?: emptyList()
  }

  suspend fun getSubordinateVacationsAmount(year: Int, month: Int): List<VacationsAmountApiModel> {
    val response = vacationsAPIService.getSubordinateVacationsAmount(year, month)
    return response.body() ?: emptyList()
  }

  suspend fun revokeVacation(vacationId: Int, revokeReason: String) {
    val response = vacationsAPIService.revokeVacation(vacationId, CommentRequest(revokeReason))
    if (response.errorBody() != null) {
      if (response.code() == 400) throw FailedRevokeVacationException()
      response.throwForStatusCode()
    }
  }

  /**
   * Resolution order is body, then parsed error body, then status code. For example, a 400 with an
   * error body of code 7 throws DatesOverlapCreateVacationException. A 400 with any other code
   * falls to the status mapping and gives UnknownException.
   */
  private fun Response<UpsertVacationResponse>.parseVacationIdOrThrow(): Int {
    val body = body()
    if (body != null) return body.vacationId

    val errorBody = errorBody()
    if (errorBody != null) {
      // string() consumes the OkHttp error body, so it can be read only once. Malformed JSON makes
      // Gson throw JsonSyntaxException, which reaches the caller.
      val errorModel = Gson().fromJson(errorBody.string(), UpsertVacationErrorResponse::class.java)
      // Gson returns null for an empty body. That case skips this block and uses the status code
      // at the end.
      if (errorModel != null) {
        throw when (errorModel.code) {
          DATES_OVERLAPPING_ERROR_CODE -> DatesOverlapCreateVacationException()
          else -> exceptionForStatusCode(code())
        }
      }
    }
    throw exceptionForStatusCode(code())
  }

  /**
   * Only 500, 403 and 404 map to specific exceptions. Every other code, including 400 and 401,
   * becomes UnknownException with the same fixed message.
   */
  private fun exceptionForStatusCode(code: Int): Exception =
      when (code) {
        500 -> ServiceIsUnavailableException()
        403 -> ServiceIsForbiddenException()
        404 -> ItemNotFoundException()
        else -> UnknownException("Failed to delete vacation")
      }

  /**
   * Returns nothing and always throws, so callers use it as the last step of an error branch.
   */
  private fun Response<*>.throwForStatusCode() {
    throw exceptionForStatusCode(code())
  }

  companion object {
    // Error code returned by the server when the vacation dates overlap an existing one
    private const val DATES_OVERLAPPING_ERROR_CODE = 7
  }
}
