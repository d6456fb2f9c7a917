/*
 * Declares the claim and insurance endpoints as interface methods, each pairing a relative path
 * with its arguments. Every method ends with a continuation argument typed with the Response it
 * delivers, and returns Object. Paths holding {claimId} take the id through an s_2("claimId")
 * parameter; other ids go through t_2 annotations.
 */
package app.insurance;

import Vc.a_2;
import Vc.f_2;
import Vc.o_2;
import Vc.p_2;
import Vc.s_2;
import Vc.t_2;

import Zb.l;

import com.alveno.portal.feature.insurance.data.api.dto.input.ClaimDetailsDto;
import com.alveno.portal.feature.insurance.data.api.dto.input.ClaimDto;
import com.alveno.portal.feature.insurance.data.api.dto.input.InsuranceDto;
import com.alveno.portal.feature.insurance.data.api.dto.output.UpsertClaimDto;

import dc.b_2;

import java.util.List;

import okhttp3.F_2;
import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ClaimApi {

    @f_2(value = "Claim/Claims")
    Object getClaims(b_2<? super Response<List<ClaimDto>>> continuation);

    @f_2(value = "Claim/SendEmail")
    Object sendClaimEmail(@t_2("claimId") String claimId, b_2<? super Response<l>> continuation);

    @f_2(value = "Claim/{claimId}/ClaimInfo")
    Object getClaimInfo(@s_2("claimId") String claimId, b_2<? super Response<ClaimDetailsDto>> continuation);

    @Vc.b_2(value = "Claim/DeleteClaim")
    Object deleteClaim(@t_2("claimId") String claimId, b_2<? super Response<l>> continuation);

    /**
     * Gives the raw ResponseBody instead of a parsed type, as does downloadFile.
     */
    @f_2(value = "Claim/{claimId}/GeneratePdf")
    Object generateClaimPdf(@s_2("claimId") String claimId, b_2<? super Response<ResponseBody>> continuation);

    @f_2(value = "Claim/{claimId}/request/sign/deep-link")
    Object getSignDeepLink(@s_2("claimId") String claimId, b_2<? super Response<String>> continuation);

    @f_2(value = "Claim/DownloadFile")
    Object downloadFile(@t_2("claimId") String claimId, @t_2("fileId") String fileId, b_2<? super Response<ResponseBody>> continuation);

    /**
     * Sends the UpsertClaimDto as the a_2 argument and gets a String back.
     */
    @p_2(value = "Claim/UpdateClaim")
    Object updateClaim(@a_2 UpsertClaimDto upsertClaimDto, b_2<? super Response<String>> continuation);

    /**
     * Takes an already built F_2 as its only data argument.
     */
    @o_2(value = "Claim/UploadFile")
    Object uploadFile(@a_2 F_2 body, b_2<? super Response<l>> continuation);

    @Vc.b_2(value = "Claim/DeleteFile")
    Object deleteFile(@t_2("claimId") String claimId, @t_2("fileId") String fileId, b_2<? super Response<l>> continuation);

    /**
     * Needs a culture argument alongside the continuation.
     */
    @f_2(value = "InsuranceInfo")
    Object getInsuranceInfo(@t_2("culture") String culture, b_2<? super Response<InsuranceDto>> continuation);
}
