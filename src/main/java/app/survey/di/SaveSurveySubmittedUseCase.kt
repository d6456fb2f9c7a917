package app.survey.di

import com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl
import app.analytics.AppLogger

/**
 * Marks a survey as submitted once its web form was sent.
 */
class SaveSurveySubmittedUseCase(
    val surveysRepository: SurveysRepositoryImpl,
    val appLogger: AppLogger
) {
    /** Tells the server the survey was submitted; nothing is sent while no survey is loaded. */
    suspend operator fun invoke(surveyId: String?) {
        if (surveyId == null) return
        surveysRepository.submitSurvey(surveyId)
    }
}
