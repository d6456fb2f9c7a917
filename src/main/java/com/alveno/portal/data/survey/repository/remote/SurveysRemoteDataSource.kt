/*
 * Wraps SurveyApi calls and returns the decoded body on success. When the response carries an
 * error body, it calls throwIfError and then falls back to null or an empty list. The submit call
 * returns the raw API result without this check.
 */
package com.alveno.portal.data.survey.repository.remote

import app.survey.SurveyApi
import com.alveno.portal.data.core.network.throwIfError
import com.alveno.portal.data.survey.api.dto.SurveyDto

internal class SurveysRemoteDataSource(private val surveysApiService: SurveyApi) {

    suspend fun getSurvey(surveyId: String): SurveyDto? = with(surveysApiService.getSurvey(surveyId)) {
        when {
            errorBody() != null -> {
                // If throwIfError returns instead of throwing, the caller still gets null.
                throwIfError()
                null
            }
            else -> body()
        }
    }

    suspend fun getSurveysList(): List<SurveyDto> = with(surveysApiService.getSurveysList()) {
        when {
            errorBody() != null -> {
                throwIfError()
                emptyList()
            }
            else -> body() ?: emptyList()
        }
    }

    /**
     * Uses the same list endpoint as getSurveysList, but with withIncludeWidget set.
     */
    suspend fun getWidgetSurveys(): List<SurveyDto> = with(surveysApiService.getSurveysList(withIncludeWidget = true)) {
        when {
            errorBody() != null -> {
                throwIfError()
                emptyList()
            }
            else -> body() ?: emptyList()
        }
    }

    suspend fun getSurveyResponse(surveyId: String) = surveysApiService.submitSurvey(surveyId)
}
