/*
 * Declares the suspending remote calls for insurance claims: listing and reading claims, building
 * a claim PDF, fetching a signing deep link, emailing a claim, updating claims, uploading,
 * downloading or deleting attached files, and reading culture-specific insurance info. All paths
 * lack a leading slash, so they resolve beneath the base URL's own path. Each call yields a d0_2
 * wrapper around its body type.
 */
package com.alveno.portal.data.insurance.data.remote;

import com.alveno.portal.data.insurance.data.remote.model.ClaimApiModel;
import com.alveno.portal.data.insurance.data.remote.model.ClaimDetailsApiModel;
import com.alveno.portal.data.insurance.data.remote.model.InsuranceAPIModel;
import com.alveno.portal.data.insurance.data.remote.model.UpsertClaimApiModel;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InsuranceApi {
    /**
     * The claim is named only by the claimId parameter; this path has no placeholder, unlike the
     * {claimId} routes below.
     */
    @DELETE(value = "Claim/DeleteClaim")
    Object deleteClaim(
            @Query(value = "claimId") String str,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Both claimId and fileId travel as parameters; neither appears in the path.
     */
    @DELETE(value = "Claim/DeleteFile")
    Object deleteClaimFile(
            @Query(value = "claimId") String str,
            @Query(value = "fileId") String str2,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Takes the same two ids as deleteClaimFile, but keeps the reply as the raw okhttp3 b0_2 type
     * rather than a parsed model.
     */
    @GET(value = "Claim/DownloadFile")
    Object downloadClaimFile(
            @Query(value = "claimId") String str,
            @Query(value = "fileId") String str2,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * The {claimId} placeholder must match the name in the parameter annotation exactly, or the
     * path cannot be filled.
     */
    @GET(value = "Claim/{claimId}/GeneratePdf")
    Object generateClaimPdf(
            @Path(value = "claimId") String str,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Takes no arguments and expects the body to convert to a list of ClaimApiModel.
     */
    @GET(value = "Claim/Claims")
    Object getClaims(Continuation<? super Response<List<ClaimApiModel>>> continuation);

    /**
     * The reply is read as a plain String, so the converters in use must be able to produce
     * String.
     */
    @GET(value = "Claim/{claimId}/request/sign/deep-link")
    Object getClaimSignDeepLink(
            @Path("claimId") String str,
            Continuation<? super Response<String>> continuation
    );

    /**
     * The culture value selects the language of the returned insurance info.
     */
    @GET(value = "InsuranceInfo")
    Object getInsuranceInfo(
            @Query(value = "culture") String str,
            Continuation<? super Response<InsuranceAPIModel>> continuation
    );

    @GET(value = "Claim/{claimId}/ClaimInfo")
    Object getClaimDetails(
            @Path(value = "claimId") String str,
            Continuation<? super Response<ClaimDetailsApiModel>> continuation
    );

    @GET(value = "Claim/SendEmail")
    Object sendClaimEmail(
            @Query(value = "claimId") String str,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Sends the whole UpsertClaimApiModel as the body and receives a String in reply.
     */
    @PUT(value = "Claim/UpdateClaim")
    Object updateClaim(
            @Body UpsertClaimApiModel upsertClaimApiModel,
            Continuation<? super Response<String>> continuation
    );

    /**
     * The multipart or other encoding is decided by whoever builds the z_2 body, not by this
     * declaration.
     */
    @POST(value = "Claim/UploadFile")
    Object uploadClaimFile(
            @Body RequestBody body,
            Continuation<? super Response<Unit>> continuation
    );
}
