package app.vacations.api;

import http.BodyParam;
import http.DeleteRequest;
import http.GetRequest;
import http.PathParam;
import http.PostRequest;
import http.PutRequest;
import http.QueryParam;

import unsigned.Unit;

import com.alveno.portal.feature.vacations.data.api.dto.input.ApprovalDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.OnApprovalVacationsDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.PositionDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.SubordinateDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.SubordinateVacationsDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.UserInfoDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.VacationDetailsDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.VacationTypeDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.VacationsAmountDto;
import com.alveno.portal.feature.vacations.data.api.dto.input.VacationsListDto;
import com.alveno.portal.feature.vacations.data.api.dto.output.CommentRequest;
import com.alveno.portal.feature.vacations.data.api.dto.output.IdsRequest;
import com.alveno.portal.feature.vacations.data.api.dto.output.UpsertVacationDto;

import coroutines.Continuation;

import java.util.List;

import okhttp3.F_2;

import retrofit2.K_2;

/**
 * Each call takes a Continuation and returns Object, so it suspends and later resumes with the
 * wrapped response.
 */
public interface VacationsApi {
   @GetRequest("users/me")
   Object getUserInfo(Continuation<? super K_2<UserInfoDto>> continuation);

   @GetRequest("users/me/positions")
   Object getPositions(Continuation<? super K_2<List<PositionDto>>> continuation);

   /**
    * offset and limit page the list. For example, offset 20 with limit 10 asks for the ten items
    * after the first twenty.
    */
   @GetRequest("holidays")
   Object getVacations(@QueryParam("sortingOrder") String sortingOrder, @QueryParam("offset") int offset, @QueryParam("limit") int limit, Continuation<? super K_2<VacationsListDto>> continuation);

   /**
    * personnelNumber is an int here but a String in the users/me paths. Callers must pass the type
    * each method declares.
    */
   @GetRequest("team/{personnelNumber}/history")
   Object getSubordinateVacationHistory(@PathParam("personnelNumber") int personnelNumber, @QueryParam("sortingField") String sortingField, @QueryParam("sortingOrder") String sortingOrder, @QueryParam("offset") int offset, @QueryParam("limit") int limit, Continuation<? super K_2<SubordinateVacationsDto>> continuation);

   @GetRequest("users/me/personnelNumber/{personnelNumber}/holidays")
   Object getVacationTypes(@PathParam("personnelNumber") String personnelNumber, Continuation<? super K_2<List<VacationTypeDto>>> continuation);

   @GetRequest("users/me/personnelNumber/{personnelNumber}/holidays-amount")
   Object getVacationsAmount(@PathParam("personnelNumber") String personnelNumber, Continuation<? super K_2<List<VacationsAmountDto>>> continuation);

   /**
    * Takes the body as an F_2 rather than a DTO, so the caller builds the payload. createVacation
    * below uses the same body and response types.
    */
   @PutRequest("holidays/{id}")
   Object updateVacation(@PathParam("id") int id, @BodyParam F_2 body, Continuation<? super K_2<UpsertVacationDto>> continuation);

   /**
    * The path needs both the employee id and the personnel number.
    */
   @GetRequest("team/employee/{employeeId}/personnelNumber/{personnelNumber}/holidays-amount")
   Object getSubordinateVacationsAmount(@PathParam("employeeId") int employeeId, @PathParam("personnelNumber") int personnelNumber, Continuation<? super K_2<List<VacationsAmountDto>>> continuation);

   @GetRequest("holidays/{id}/history")
   Object getVacationApprovalHistory(@PathParam("id") int id, Continuation<? super K_2<List<ApprovalDto>>> continuation);

   /**
    * Approves several vacations in one request through the ids in the body. Decline and revoke
    * each address a single id.
    */
   @PutRequest("holidays-on-approval/status/approve")
   Object approveVacations(@BodyParam IdsRequest request, Continuation<? super K_2<Object>> continuation);

   /**
    * Sends no body, unlike decline and revoke, which both carry a CommentRequest.
    */
   @PutRequest("holidays/{id}/status/on-approve")
   Object setVacationOnApprove(@PathParam("id") int id, Continuation<? super K_2<Object>> continuation);

   @DeleteRequest("holidays/{id}")
   Object deleteVacation(@PathParam("id") int id, Continuation<? super K_2<Unit>> continuation);

   @GetRequest("holidays-on-approval")
   Object getVacationsOnApproval(@QueryParam("sortingField") String sortingField, @QueryParam("sortingOrder") String sortingOrder, @QueryParam("offset") int offset, @QueryParam("limit") int limit, Continuation<? super K_2<OnApprovalVacationsDto>> continuation);

   @PutRequest("holidays-on-approval/{id}/status/decline")
   Object declineVacation(@PathParam("id") int id, @BodyParam CommentRequest request, Continuation<? super K_2<Object>> continuation);

   @GetRequest("team")
   Object getTeam(@QueryParam("isSecondLevelIncluded") boolean isSecondLevelIncluded, Continuation<? super K_2<List<SubordinateDto>>> continuation);

   @PutRequest("holidays/{id}/status/revoke")
   Object revokeVacation(@PathParam("id") int id, @BodyParam CommentRequest request, Continuation<? super K_2<Object>> continuation);

   @PostRequest("holidays")
   Object createVacation(@BodyParam F_2 body, Continuation<? super K_2<UpsertVacationDto>> continuation);

   @GetRequest("holidays/{id}")
   Object getVacationDetails(@PathParam("id") int id, Continuation<? super K_2<VacationDetailsDto>> continuation);
}
