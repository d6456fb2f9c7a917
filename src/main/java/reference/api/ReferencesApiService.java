/*
 * Declares the HTTP endpoints for the signed-in user, reference types, positions and references as
 * a Retrofit interface of Kotlin suspend functions in Java form. Each method takes a Continuation
 * as its last argument and returns Object, which is either the result or the coroutine suspension
 * marker. Every result is wrapped in a Retrofit Response, so a non-2xx status reaches the caller
 * as an unsuccessful Response rather than as an exception. Paths are relative to the Retrofit base
 * URL, and each {id} segment is filled from the referenceId argument.
 */
package reference.api;

import com.alveno.portal.feature.references.data.api.dto.input.PositionDto;
import com.alveno.portal.feature.references.data.api.dto.input.ReceiveTypesDto;
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceDetailsDto;
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceFileContentDto;
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceTypeDto;
import com.alveno.portal.feature.references.data.api.dto.input.ReferencesListResponse;
import com.alveno.portal.feature.references.data.api.dto.input.UserInfoDto;
import com.alveno.portal.feature.references.data.api.dto.output.EditReferenceResponseDto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReferencesApiService {
    @GET("users/me")
    Object getUserInfo(Continuation<? super Response<UserInfoDto>> continuation);

    @GET("reference-types")
    Object getReferenceTypes(Continuation<? super Response<List<ReferenceTypeDto>>> continuation);

    @GET("users/positions")
    Object getPositions(Continuation<? super Response<List<PositionDto>>> continuation);

    /**
     * Both paging values go into the query string, so offset 20 and limit 10 produce
     * references?offset=20&limit=10.
     */
    @GET("references")
    Object getReferences(
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super Response<ReferencesListResponse>> continuation);

    @PUT("references/{id}/status/creation-ereference")
    Object updateCreationEreferenceStatus(@Path("id") int referenceId, Continuation<? super Response<Unit>> continuation);

    @GET("references/{id}/creation-ereference-status")
    Object getCreationEreferenceStatus(@Path("id") int referenceId, Continuation<? super Response<Object>> continuation);

    @PUT("references/{id}/status/under-review")
    Object updateStatusUnderReview(@Path("id") int referenceId, Continuation<? super Response<Unit>> continuation);

    @GET("references/{id}")
    Object getReferenceDetails(@Path("id") int referenceId, Continuation<? super Response<ReferenceDetailsDto>> continuation);

    /**
     * fileId goes into the query as given and isHrFile as true or false, for example
     * references/5/download-file?fileId=abc&isHrFile=true.
     */
    @GET("references/{id}/download-file")
    Object downloadReferenceFile(
            @Path("id") int referenceId,
            @Query("fileId") String fileId,
            @Query("isHrFile") boolean isHrFile,
            Continuation<? super Response<ReferenceFileContentDto>> continuation);

    /**
     * Takes a prebuilt okhttp RequestBody, so the caller chooses the content type and encoding;
     * updateReference takes its body the same way.
     */
    @POST("references")
    Object createReference(
            @Body RequestBody request,
            Continuation<? super Response<EditReferenceResponseDto>> continuation);

    @PUT("references/{id}")
    Object updateReference(
            @Path("id") int referenceId,
            @Body RequestBody request,
            Continuation<? super Response<EditReferenceResponseDto>> continuation);

    /**
     * Retrofit repeats the parameter once per list element, so ["1","2"] becomes
     * personnelNumbers=1&personnelNumbers=2, and an empty list adds no parameter.
     */
    @GET("references/receive-types")
    Object getReceiveTypes(@Query("personnelNumbers") List<String> personnelNumbers, Continuation<? super Response<List<ReceiveTypesDto>>> continuation);

    @DELETE("references/{id}")
    Object deleteReference(@Path("id") int referenceId, Continuation<? super Response<Unit>> continuation);
}
