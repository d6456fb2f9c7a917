/*
 * Declares three Retrofit HTTP calls on the survey endpoints in Kotlin suspend form: the trailing
 * Continuation receives the Response, and the Object return lets a call suspend.
 */
package survey.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.Unit;

import com.alveno.portal.feature.survey.data.api.dto.input.SurveyDto;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

public interface SurveysApiService {

    @GET("api/survey/survey/surveys")
    Object getSurveys(@Query("showOnWidget") Boolean showOnWidget, Continuation<? super Response<List<SurveyDto>>> $completion);

    @GET("api/survey/survey/{id}")
    Object getSurvey(@Path("id") String id, Continuation<? super Response<SurveyDto>> $completion);

    /**
     * No body parameter is declared, so only the path id identifies the survey.
     */
    @POST("api/survey/survey/submit/{id}")
    Object submitSurvey(@Path("id") String id, Continuation<? super Response<Unit>> $completion);
}
