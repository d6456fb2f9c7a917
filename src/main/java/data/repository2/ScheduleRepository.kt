package data.repository2

import com.alveno.portal.domain.model.streaming.PodcastDataModel
import com.alveno.portal.domain.model.streaming.StreamingDataModel
import com.alveno.portal.domain.utils.locale.AppLocale
import java.util.Date

/**
 * The live-event schedule and the podcasts, as the streaming view models and widgets use them:
 * load calls fetch from the network into the local store, get calls read the local store.
 * Implemented by com.alveno.portal.data.streaming.data.ElsaniaRepositoryImpl.
 */
interface ScheduleRepository {
    suspend fun loadElsania()

    /** The first broadcast that has not ended at date, or null. */
    suspend fun getNearestStreaming(date: Date): StreamingDataModel?

    /** Every broadcast that has not ended at date, earliest first. */
    suspend fun getAllFutureElsania(date: Date): List<StreamingDataModel>

    /** Drops the stored broadcasts (sign-out); gives how many. */
    suspend fun refreshSchedule(): Int

    suspend fun loadPodcasts()

    suspend fun getAllPodcasts(locale: AppLocale): List<PodcastDataModel>

    suspend fun getHomePodcast(locale: AppLocale): PodcastDataModel?

    /** Drops the stored podcasts (sign-out); gives how many. */
    suspend fun clearSchedule(): Int
}
