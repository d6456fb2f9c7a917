package local

import java.util.Date
import app.preferences.UserPreferences

/**
 * When the user last sent a service rating, and when the rating sheet was last closed without one
 * (its sync time), kept in the user's preferences as epoch milliseconds.
 */
class CSILocalDataSource(private val preferences: UserPreferences) {
    fun saveSubmitTime(date: Date) = preferences.putLong(SUBMIT_TIME_KEY, date.time)

    fun saveSyncTime(date: Date) = preferences.putLong(SYNC_TIME_KEY, date.time)

    fun getLastSubmitTime(): Long? = preferences.getLong(SUBMIT_TIME_KEY)

    fun getLastSyncTime(): Long? = preferences.getLong(SYNC_TIME_KEY)

    private companion object {
        const val SUBMIT_TIME_KEY = "csi_submit_time"
        const val SYNC_TIME_KEY = "csi_cancel_time"
    }
}
