/*
 * Maps a JSON string to the matching device type; unmatched strings throw NoSuchElementException.
 */
package app.rum.parsing

import com.datadog.android.rum.model.ViewEvent

object DeviceTypeMapper {
    fun fromJsonValue(jsonString: String) = ViewEvent.DeviceType.values().first {
        it.toJson().asString == jsonString
    }
}
