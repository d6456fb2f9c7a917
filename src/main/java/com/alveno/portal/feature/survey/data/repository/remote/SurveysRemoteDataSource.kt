/*
 * Calls SurveysApiService and turns each Retrofit response into a result or an exception. Every
 * method checks errorBody() first and throws whatever apiResponseHandler.toException builds from
 * the response, so the body is read only after that check passes. The list calls replace a missing
 * body with an empty list, while getSurvey returns null.
 */
package com.alveno.portal.feature.survey.data.repository.remote

import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.feature.survey.data.api.dto.input.SurveyDto

import survey.api.SurveysApiService

/**
 * Surveys remote data source
 *
 * @property surveysApiService [SurveysApiService]
 * @property apiResponseHandler [ApiResponseHandler]
 */
class SurveysRemoteDataSource(
    private val surveysApiService: SurveysApiService,
    private val apiResponseHandler: ApiResponseHandler
) {

    suspend fun getWidgetSurveys(): List<SurveyDto> {
        // Same service call as getSurveys, except that it passes true instead of null.
        val response = surveysApiService.getSurveys(true)
        if (response.errorBody() != null) {
            throw apiResponseHandler.toException(response)
        }
        // A successful response with no body gives an empty list, not null.
        return response.body().orEmpty()
    }

    suspend fun getSurveys(): List<SurveyDto> {
        val response = surveysApiService.getSurveys(null)
        if (response.errorBody() != null) {
            throw apiResponseHandler.toException(response)
        }
        return response.body().orEmpty()
    }

    suspend fun getSurvey(surveyId: String): SurveyDto? {
        val response = surveysApiService.getSurvey(surveyId)
        if (response.errorBody() != null) {
            throw apiResponseHandler.toException(response)
        }
        return response.body()
    }

    suspend fun submitSurvey(surveyId: String) {
        // Any body is ignored, so success just means no exception was thrown.
        val response = surveysApiService.submitSurvey(surveyId)
        if (response.errorBody() != null) {
            throw apiResponseHandler.toException(response)
        }
    }
}
