package com.alveno.portal.feature.survey.data.repository

import app.survey.Survey

import com.alveno.portal.feature.survey.data.api.dto.input.toDomain
import com.alveno.portal.feature.survey.data.api.dto.input.toDomainList
import com.alveno.portal.feature.survey.data.repository.remote.SurveysRemoteDataSource

/**
 * Surveys repository
 *
 * @property remoteDataSource [SurveysRemoteDataSource]
 */
class SurveysRepositoryImpl(
    private val remoteDataSource: SurveysRemoteDataSource
) {

    /**
     * Only the first widget survey is used; an empty list gives null rather than an exception.
     */
    suspend fun getWidgetSurvey(): Survey? {
        return remoteDataSource.getWidgetSurveys()
            .firstOrNull()
            ?.toDomain()
    }

    suspend fun getSurveys(): List<Survey> {
        return remoteDataSource
            .getSurveys()
            .toDomainList()
    }

    /**
     * A null result from the data source stays null and skips conversion.
     */
    suspend fun getSurvey(surveyId: String): Survey? {
        return remoteDataSource
            .getSurvey(surveyId)
            ?.toDomain()
    }

    suspend fun submitSurvey(surveyId: String) {
        remoteDataSource.submitSurvey(surveyId)
    }
}
