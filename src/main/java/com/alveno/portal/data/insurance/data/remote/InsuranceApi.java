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

import app.common.n_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.b0_2;
import okhttp3.z_2;

import retrofit2.d0_2;

import ti.a_2;
import ti.b_2;
import ti.f_2;
import ti.o_2;
import ti.p_2;
import ti.s_2;
import ti.t_2;

public interface InsuranceApi {
    /**
     * The claim is named only by the claimId parameter; this path has no placeholder, unlike the
     * {claimId} routes below.
     */
    @b_2(value = "Claim/DeleteClaim")
    Object deleteClaim(
            @t_2(value = "claimId") String str,
            Continuation<? super d0_2<n_2>> continuation
    );

    /**
     * Both claimId and fileId travel as parameters; neither appears in the path.
     */
    @b_2(value = "Claim/DeleteFile")
    Object deleteClaimFile(
            @t_2(value = "claimId") String str,
            @t_2(value = "fileId") String str2,
            Continuation<? super d0_2<n_2>> continuation
    );

    /**
     * Takes the same two ids as deleteClaimFile, but keeps the reply as the raw okhttp3 b0_2 type
     * rather than a parsed model.
     */
    @f_2(value = "Claim/DownloadFile")
    Object downloadClaimFile(
            @t_2(value = "claimId") String str,
            @t_2(value = "fileId") String str2,
            Continuation<? super d0_2<b0_2>> continuation
    );

    /**
     * The {claimId} placeholder must match the name in the parameter annotation exactly, or the
     * path cannot be filled.
     */
    @f_2(value = "Claim/{claimId}/GeneratePdf")
    Object generateClaimPdf(
            @s_2(value = "claimId") String str,
            Continuation<? super d0_2<b0_2>> continuation
    );

    /**
     * Takes no arguments and expects the body to convert to a list of ClaimApiModel.
     */
    @f_2(value = "Claim/Claims")
    Object getClaims(Continuation<? super d0_2<List<ClaimApiModel>>> continuation);

    /**
     * The reply is read as a plain String, so the converters in use must be able to produce
     * String.
     */
    @f_2(value = "Claim/{claimId}/request/sign/deep-link")
    Object getClaimSignDeepLink(
            @s_2("claimId") String str,
            Continuation<? super d0_2<String>> continuation
    );

    /**
     * The culture value selects the language of the returned insurance info.
     */
    @f_2(value = "InsuranceInfo")
    Object getInsuranceInfo(
            @t_2(value = "culture") String str,
            Continuation<? super d0_2<InsuranceAPIModel>> continuation
    );

    @f_2(value = "Claim/{claimId}/ClaimInfo")
    Object getClaimDetails(
            @s_2(value = "claimId") String str,
            Continuation<? super d0_2<ClaimDetailsApiModel>> continuation
    );

    @f_2(value = "Claim/SendEmail")
    Object sendClaimEmail(
            @t_2(value = "claimId") String str,
            Continuation<? super d0_2<n_2>> continuation
    );

    /**
     * Sends the whole UpsertClaimApiModel as the body and receives a String in reply.
     */
    @p_2(value = "Claim/UpdateClaim")
    Object updateClaim(
            @a_2 UpsertClaimApiModel upsertClaimApiModel,
            Continuation<? super d0_2<String>> continuation
    );

    /**
     * The multipart or other encoding is decided by whoever builds the z_2 body, not by this
     * declaration.
     */
    @o_2(value = "Claim/UploadFile")
    Object uploadClaimFile(
            @a_2 z_2 body,
            Continuation<? super d0_2<n_2>> continuation
    );
}
