/*
 * Declares the HTTP GET endpoints for payslips, each completing through a Continuation with a
 * Retrofit Response. Personnel number, month and year are sent as query parameters; export and
 * send return the raw ResponseBody, while payslips and positions return parsed DTOs.
 */
package app.payslips.api;

import http.GetRequest;
import http.Query;

import com.alveno.portal.feature.payslips.data.api.dto.input.PayslipsDto;
import com.alveno.portal.feature.payslips.data.api.dto.input.PositionDto;

import coroutines.Continuation;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface PayslipsApiService {

    @GetRequest("usersV2/payslips/export")
    public abstract Object exportPayslips(@Query("personnelNumber") String personnelNumber, @Query("month") int month, @Query("year") int year, Continuation<? super Response<ResponseBody>> continuation);

    @GetRequest("usersV2/me/positions")
    public abstract Object getPositions(Continuation<? super Response<List<PositionDto>>> continuation);

    @GetRequest("usersV2/payslips")
    public abstract Object getPayslips(@Query("personnelNumber") String personnelNumber, @Query("month") int month, @Query("year") int year, Continuation<? super Response<PayslipsDto>> continuation);

    /**
     * The email is passed as a query parameter, and the response body is returned unparsed.
     */
    @GetRequest("usersV2/payslips/send")
    Object sendPayslips(@Query("personnelNumber") String personnelNumber, @Query("email") String email, @Query("month") int month, @Query("year") int year, Continuation<? super Response<ResponseBody>> continuation);
}
