package app.survey.di

import com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl
import app.survey.Survey
import app.analytics.AppLogger

/**
 * The survey the home screen's survey widget shows, or null when there is none.
 */
class GetWidgetUseCase(
    val surveysRepository: SurveysRepositoryImpl,
    val appLogger: AppLogger
) {
    suspend operator fun invoke(): Survey? = surveysRepository.getWidgetSurvey()
}
