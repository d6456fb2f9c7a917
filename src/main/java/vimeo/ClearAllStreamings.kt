package vimeo

import com.alveno.portal.data.streaming.data.local.db.StreamingDao

/** Sign-out step: empties the cached live-event schedule (elsania table). */
class ClearAllStreamings(
    private val streamingDao: StreamingDao,
) {
    suspend fun execute() {
        streamingDao.deleteAll()
    }
}
