package data.repository

import com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
import media.PodcastEntity
import media.StreamingEntity
import java.util.Date

/**
 * The local store of the live-event schedule and the podcasts (Room ElsaniaDatabase), under the
 * names ElsaniaRepositoryImpl calls it by.
 */
class StreamingRepository(private val database: ElsaniaDatabase) {

    /** Replaces the stored broadcasts. */
    suspend fun saveElsania(elsania: List<StreamingEntity>) = database.streamingDao().updateAll(elsania)

    /** The first broadcast ending after date. */
    suspend fun removeElsaniaAfter(date: Date): StreamingEntity? = database.streamingDao().findSince(date)

    /** The broadcasts ending after date, earliest first. */
    suspend fun removeElsaniaBefore(date: Date): List<StreamingEntity> = database.streamingDao().findAllSince(date)

    /** Deletes the stored broadcasts. */
    suspend fun getElsania(): Int = database.streamingDao().deleteAll()

    /** Replaces the stored podcasts. */
    suspend fun savePodcasts(podcasts: List<PodcastEntity>) = database.podcastDao().updateAll(podcasts)

    /** The podcasts in a language, newest first. */
    suspend fun getPodcast(language: String): List<PodcastEntity> = database.podcastDao().findByUri(language)

    /** The newest podcast shown on the home screen in a language. */
    suspend fun deletePodcast(language: String): PodcastEntity? = database.podcastDao().deleteByUri(language)

    /** Deletes the stored podcasts. */
    suspend fun getPodcasts(): Int = database.podcastDao().deleteAll()
}
