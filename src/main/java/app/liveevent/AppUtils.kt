/*
 * Groups view helpers and JSON and error helpers whose state lives in companion fields shared by
 * every instance. getAlpha and setAlpha try the ScheduleLegend1Binding call first; on
 * NoSuchMethodError they clear alphaSupported, so that call and every later one use the View's own
 * alpha property. setViewFlagsCompat looks up the mViewFlags field by reflection once, caches it,
 * and does nothing when the field is missing or cannot be accessed. The companion also turns a
 * JSON object into NetworkInfo2 and rethrows a fixed set of fatal throwables.
 */
package app.liveevent

import android.view.View
import com.datadog.android.api.context.NetworkInfo
import com.alveno.portal.feature.uss.domain.model.DocumentListItem
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import databinding.ScheduleLegend1Binding
import contextinfo.NetworkInfo2
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import java.lang.reflect.Field

abstract class AppUtils {

    open fun getAlpha(view: View): Float {
        if (alphaSupported) {
            try {
                return ScheduleLegend1Binding.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                // alphaSupported is never set back to true here, so one missing method disables
                // the binding path for the rest of the process.
                alphaSupported = false
            }
        }
        return view.alpha
    }

    open fun setAlpha(view: View, alpha: Float) {
        if (alphaSupported) {
            try {
                ScheduleLegend1Binding.setAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                alphaSupported = false
            }
        }
        view.setAlpha(alpha)
    }

    /**
     * Writes [flags] into the hidden mViewFlags field of [view] after clearing its bits 0xC.
     */
    open fun setViewFlagsCompat(view: View, flags: Int) {
        // viewFlagsResolved is set even when the lookup fails, so a missing field is searched for
        // only once and viewFlagsField stays null.
        if (!viewFlagsResolved) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                field.isAccessible = true
                viewFlagsField = field
            } catch (e: NoSuchFieldException) { }
            viewFlagsResolved = true
        }
        val field = viewFlagsField ?: return
        try {
            val oldFlags = field.getInt(view)
            // Only bits 0xC are cleared before OR-ing, and flags is not masked. For example, old
            // 13 (0b1101) with flags 4 gives (13 and ~12) = 1, then 1 or 4 = 5.
            val newFlags = (oldFlags and 12.inv()) or flags
            field.setInt(view, newFlags)
        } catch (e: IllegalAccessException) { }
    }

    companion object {
        @JvmField
        var alphaSupported = true

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsResolved = false

        @JvmStatic
        inline fun Int.clamp(min: Int, max: Int): Int {
            if (this < min) {
                return min
            }
            if (this > max) {
                return max
            }
            return this
        }

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseNetworkInfo(jsonObj: JsonObject): NetworkInfo2 {
            try {
                // connectivity is required. If the key is missing, get returns null and asString
                // throws NullPointerException, which is rethrown below as JsonParseException.
                val connectivity = NetworkInfo.Connectivity.fromString(
                    jsonObj.get("connectivity").asString
                )
                // The remaining fields are optional: a missing key yields null. A non-numeric
                // string in a Long field makes asLong throw NumberFormatException, which is also
                // wrapped.
                val carrierName = jsonObj.get("carrier_name")?.asString
                val carrierId = jsonObj.get("carrier_id")?.asLong
                val upKbps = jsonObj.get("up_kbps")?.asLong
                val downKbps = jsonObj.get("down_kbps")?.asLong
                val strength = jsonObj.get("strength")?.asLong
                val cellularTechnology = jsonObj.get("cellular_technology")?.asString
                return NetworkInfo2(
                    connectivity,
                    carrierName,
                    carrierId,
                    upKbps,
                    downKbps,
                    strength,
                    cellularTechnology
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            }
        }

        @JvmStatic
        fun rethrowFatal(error: Throwable?) {
            // Only the listed types are rethrown. Any other throwable, or null, matches no branch
            // and the method returns normally.
            when (error) {
                is OnErrorNotImplementedException -> throw error

                is OnErrorFailedException -> throw error

                is OnCompletedFailedException -> throw error

                is StackOverflowError -> throw error

                is VirtualMachineError -> throw error

                is ThreadDeath -> throw error

                is LinkageError -> throw error
            }
        }

    }
}
