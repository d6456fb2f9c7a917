/*
 * Serves survey data through the AuthRepository contract. Each override makes one
 * SurveysRemoteDataSource call and maps the result with toDataModel, so incomplete surveys become
 * null or drop out of lists.
 */
package com.alveno.portal.data.survey.repository

import com.alveno.portal.data.survey.api.dto.toDataModel
import com.alveno.portal.data.survey.api.dto.toDataModelList
import com.alveno.portal.data.survey.repository.remote.SurveysRemoteDataSource
import model.SurveyResponse
import data.repository2.AuthRepository

internal class SurveysRepositoryImpl(
    private val remoteDataSource: SurveysRemoteDataSource,
) : AuthRepository {

    /**
     * Submits the survey with this id and discards the response.
     */
    override suspend fun login(command: String) {
        remoteDataSource.getSurveyResponse(command)
    }

    override suspend fun refreshToken(command: String): SurveyResponse? = remoteDataSource.getSurvey(command)?.toDataModel()

    /**
     * Only the first widget survey is tried; if it fails conversion, null comes back even if later
     * ones would convert.
     */
    override suspend fun logout(): SurveyResponse? = remoteDataSource.getWidgetSurveys().firstOrNull()?.toDataModel()

    override suspend fun isSessionValid(): List<SurveyResponse> = remoteDataSource.getSurveysList().toDataModelList()
}
