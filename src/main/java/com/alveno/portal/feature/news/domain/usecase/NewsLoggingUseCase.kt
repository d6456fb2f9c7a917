package com.alveno.portal.feature.news.domain.usecase

import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import logging.AppLogger

/**
 * Holds the repository and logger but exposes no operations.
 */
class NewsLoggingUseCase(
    private val newsRepository: NewsRepositoryImpl,
    private val appLogger: AppLogger,
)
