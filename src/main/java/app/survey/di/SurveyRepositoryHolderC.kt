package app.survey.di

import com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl
import logging.AppLogger

/**
 * Same pair as SurveyRepositoryHolder: the surveys repository plus the logger, supplied together.
 */
class SurveyRepositoryHolderC(
    val surveysRepository: SurveysRepositoryImpl,
    val appLogger: AppLogger
)
