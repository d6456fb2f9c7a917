/*
 * Fetches the list of surveys by delegating straight to the surveys repository when invoked as a
 * suspending function.
 */
package app.survey.di

import com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl
import app.survey.Survey
import app.analytics.AppLogger

/**
 * The active surveys for the surveys list.
 */
class GetSurveysUseCase(
    val surveysRepository: SurveysRepositoryImpl,
    val appLogger: AppLogger
) {
    suspend operator fun invoke(): List<Survey> = surveysRepository.getSurveys()
}
