/*
 * Copies streaming and podcast lists from a remote source into local storage and reads them back
 * as domain models. Each load method fetches remote data, maps it to entities and saves them. Each
 * getter queries the local store and maps the entities to Streaming or Podcast, so it only sees
 * what an earlier load saved. Podcast loading logs and swallows ApiException, while streaming
 * loading lets remote failures reach the caller.
 */
package com.alveno.portal.feature.vimeo.data.repository

import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.vimeo.data.repository.remote.ElsaniaRemoteDataSource
import com.alveno.portal.feature.vimeo.domain.model.Podcast
import com.alveno.portal.feature.vimeo.domain.model.Streaming
import entities.toPodcast
import entities.toPodcastEntities
import entities.toStreaming
import entities.toStreamingEntities
import localsource.StreamingsLocalDataSource
import logging.AppLogger
import java.util.Date

class ElsaniaRepositoryImpl(
    private val localDataSource: StreamingsLocalDataSource,
    private val remoteDataSource: ElsaniaRemoteDataSource,
    private val appLogger: AppLogger,
) {
    /**
     * If the remote call throws, the exception propagates and nothing is saved.
     */
    suspend fun loadElsania() {
        val elsania = remoteDataSource.loadElsania()
        // Entries whose start date cannot be parsed are skipped by the mapping
        localDataSource.saveAllElsania(elsania = elsania.toStreamingEntities())
    }

    suspend fun getAllFutureElsania(afterDate: Date): List<Streaming> {
        return localDataSource.getElsaniaAfterTime(
            afterDate
        ).map { it.toStreaming() }
    }

    /**
     * Returns null when the local source has no streaming after afterDate.
     */
    suspend fun getNearestStreaming(afterDate: Date): Streaming? {
        return localDataSource.getClosestStreamingAfterTime(
            afterDate
        )?.toStreaming()
    }

    suspend fun loadPodcasts() {
        try {
            val elsania = remoteDataSource.loadPodcasts()
            localDataSource.saveAllPodcasts(podcasts = elsania.toPodcastEntities())
        } catch (e: ApiException) {
            appLogger.e(tag = "vimeo_error", message = "no message", throwable = e)
        }
    }

    suspend fun getHomePodcast(language: AppLocale): Podcast? {
        // Podcasts are looked up by the locale's apiCode rather than by the AppLocale itself.
        return localDataSource.getHomePodcast(language.apiCode)?.toPodcast()
    }

    suspend fun getAllPodcasts(language: AppLocale): List<Podcast> {
        val podcasts = localDataSource.getAllPodcasts(language.apiCode)
        return podcasts.map { it.toPodcast() }
    }
}
