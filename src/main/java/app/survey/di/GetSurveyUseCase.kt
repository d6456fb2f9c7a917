/*
 * Exposes SurveysRepositoryImpl.getSurvey as a suspending invoke operator, so callers write
 * useCase(id) and get a Survey or null.
 */
package app.survey.di

import com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl
import app.survey.Survey
import app.analytics.AppLogger

class GetSurveyUseCase(
    val surveysRepository: SurveysRepositoryImpl,
    val appLogger: AppLogger
) {
    suspend operator fun invoke(surveyId: String): Survey? = surveysRepository.getSurvey(surveyId)
}
