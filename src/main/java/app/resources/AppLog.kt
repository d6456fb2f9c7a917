package app.resources

import android.util.Log

/** The schedule screens' debug trace (AppLog.log("...")): written to the Android log. */
object AppLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("AppLog", message)
    }
}
