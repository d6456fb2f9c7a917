package survey.api;

import http.GetRequest;
import http.Path;
import http.Post;
import http.Query;

import unsigned.Unit;

import com.alveno.portal.feature.survey.data.api.dto.input.SurveyDto;

import coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

/**
 * Each method takes a Continuation and returns Object, which is the coroutine calling form.
 * Results arrive wrapped in a retrofit Response.
 */
public interface SurveysApiService {

    @GetRequest("api/survey/survey/surveys")
    Object getSurveys(@Query("showOnWidget") Boolean showOnWidget, Continuation<? super Response<List<SurveyDto>>> $completion);

    @GetRequest("api/survey/survey/{id}")
    Object getSurvey(@Path("id") String id, Continuation<? super Response<SurveyDto>> $completion);

    /**
     * The id travels only in the path. No request body is sent.
     */
    @Post("api/survey/survey/submit/{id}")
    Object submitSurvey(@Path("id") String id, Continuation<? super Response<Unit>> $completion);
}
