package app.monitoring.logs

import android.support.v4.media.session.a_2

/**
 * Data class whose equals covers the five constructor properties, while hashCode and toString also
 * fold in the fixed logger name "crash".
 */
data class LogEntry(
    val threadName: String,
    val throwable: Throwable,
    val timestamp: Long,
    val message: String,
    val threads: ArrayList<String?>
) : a_2() {

    // The logger name is always "crash"; it takes part in hashCode and toString but not in equals.
    override fun hashCode(): Int {
        var result = threadName.hashCode()
        result = 31 * result + throwable.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + "crash".hashCode()
        result = 31 * result + threads.hashCode()
        return result
    }

    override fun toString(): String =
        "Logs(threadName=$threadName, throwable=$throwable, timestamp=$timestamp, message=$message, loggerName=crash, threads=$threads)"
}
