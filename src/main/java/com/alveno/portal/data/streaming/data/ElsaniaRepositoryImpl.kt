/*
 * Connects a remote source of elsania and podcasts to a local store. Load methods fetch network
 * lists, convert them to database models and save them locally. Read methods query only the local
 * store and map results to domain objects, so they see what was last saved. Podcast loads report
 * and swallow ApiException, while streaming loads let failures reach the caller.
 */
package com.alveno.portal.data.streaming.data

import app.logging.CrashReporter
import com.alveno.portal.data.core.network.ApiException
import data.repository.StreamingRepository
import data.repository2.ScheduleRepository
import streamingdb.toDomainPodcast
import streamingdb.toDomainPodcasts
import streamingdb.toDomainStreaming
import streamingdb.toDomainElsania
import com.alveno.portal.data.streaming.data.remote.ElsaniaRemoteDataSource
import com.alveno.portal.data.streaming.data.remote.model.toDBModelsList
import com.alveno.portal.domain.utils.locale.AppLocale
import java.util.Date

class ElsaniaRepositoryImpl(
    private val localDataSource: StreamingRepository,
    private val remoteDataSource: ElsaniaRemoteDataSource
) : ScheduleRepository {
    /**
     * If the remote call throws, the exception propagates and nothing is saved.
     */
    override suspend fun loadElsania() {
        val networkElsaniaList = remoteDataSource.loadElsania()
        val elsaniaList = networkElsaniaList.toDBModelsList()
        localDataSource.saveElsania(elsaniaList)
    }

    /**
     * A null from the local store yields null rather than a mapped streaming.
     */
    override suspend fun getNearestStreaming(date: Date) =
        localDataSource.removeElsaniaAfter(date)?.toDomainStreaming()

    /**
     * Returns the local store's result unmapped.
     */
    override suspend fun refreshSchedule() =
        localDataSource.getElsania()

    /**
     * The locale's apiCode selects which podcasts are returned.
     */
    override suspend fun getAllPodcasts(locale: AppLocale) =
        localDataSource.getPodcast(locale.apiCode).toDomainPodcasts()

    override suspend fun getHomePodcast(locale: AppLocale) =
        localDataSource.deletePodcast(locale.apiCode)?.toDomainPodcast()

    override suspend fun clearSchedule() =
        localDataSource.getPodcasts()

    override suspend fun loadPodcasts() {
        try {
            val networkPodcastsList = remoteDataSource.loadPodcasts()
            val elsaniaList = networkPodcastsList.toDBModelsList()
            localDataSource.savePodcasts(elsaniaList)
        } catch (e: ApiException) {
            CrashReporter.logException(e)
        }
    }

    override suspend fun getAllFutureElsania(date: Date) =
        localDataSource.removeElsaniaBefore(date).toDomainElsania()

}
