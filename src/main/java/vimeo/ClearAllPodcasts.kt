package vimeo

import com.alveno.portal.data.streaming.data.local.db.PodcastDao

/** Sign-out step: empties the cached podcasts table. */
class ClearAllPodcasts(
    private val podcastDao: PodcastDao,
) {
    suspend fun execute() {
        podcastDao.deleteAll()
    }
}
