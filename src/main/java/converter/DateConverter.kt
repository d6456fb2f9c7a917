package converter

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Room converter of the streaming database's dates: stored as UTC text whose order is the order
 * of time, since the DAOs compare and sort the columns as text.
 */
class DateConverter {
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @TypeConverter
    fun fromDate(date: Date?): String? = date?.let { format().format(it) }

    @TypeConverter
    fun toDate(text: String?): Date? = text?.let { format().parse(it) }
}
