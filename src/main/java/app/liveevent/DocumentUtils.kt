/*
 * Stateless singleton of extension helpers and parsers. It counts busy slots in a SlotTable and
 * tests Int bit and flag values. It maps document status ids from DocumentSigningStatus to checks
 * and theme colors, and it parses a JSON object into UserInfo2. isOnSigning, isOnApproval and
 * statusToColor compare the same status ids, so they agree on which documents count as pending.
 */
package app.liveevent

import android.os.Build
import android.os.SystemClock
import app.theme.ThemeColors
import com.alveno.portal.feature.core.model.DocumentSigningStatus
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import paging.PagingSettings
import slots.SlotTable
import contextinfo.UserInfo2

object DocumentUtils {


    @JvmStatic
    fun SlotTable.getSlotUsage(): PagingSettings {
        // One timestamp is taken before the loop and passed to every isBusy call, so all slots are
        // judged at the same instant.
        val startNanos = SystemClock.elapsedRealtimeNanos()

        val slots = this.slots
        val length = slots.size

        var index = 0
        var busy = 0
        while (index < length) {
            if (this.isBusy(index, startNanos)) {
                busy++
            }
            index++
        }

        // The slot count and busy count pass through unchanged; the third argument is constant.
        return PagingSettings(length, busy, 11)
    }

    @JvmStatic
    val Int.isTaintedBitSet: Boolean
        /**
         * Tests bit 15 (1 shl 15 = 32768). For example, 32783 = 32768 + 15 gives true, and 255
         * gives false.
         */
        inline get() = (this and (1 shl (8 + 7))) != 0

    @JvmStatic
    inline fun Int.isSupportedFlags(): Boolean {
        // 0, 15, 255 and 33023 are accepted on every API level. 32768 is accepted only from API
        // 30. 32783 is rejected only on API 28 and 29. Any other value is rejected.
        return when(this) {
            15, 255 -> true
            32768 -> {
                Build.VERSION.SDK_INT >= 30
            }
            32783 -> {
                if (Build.VERSION.SDK_INT in 28..29) {
                    false
                } else {
                    true
                }
            }
            33023, 0 -> true
            else -> {
                false
            }
        }
    }

    @JvmStatic
    fun DocumentUIModel.isOnSigning(): Boolean {
        // A document with no status gives null on the left, which does not equal a non-null status
        // id, so the result is false.
        return status?.id == DocumentSigningStatus.ON_SIGNING.id
    }

    @JvmStatic
    fun DocumentUIModel.isOnApproval(): Boolean {
        return status?.id == DocumentSigningStatus.ON_APPROVAL.id
    }
    @JvmStatic
    fun parseUserInfo(jsonObj: JsonObject): UserInfo2 {
        try {
            // Unlike parseNetworkInfo, no key is required here: each of the four fields is null
            // when its key is absent.
            val anonymousId: String? = jsonObj.get("anonymous_id")?.asString
            val userId: String? = jsonObj.get("id")?.asString
            val name: String? = jsonObj.get("name")?.asString
            val email: String? = jsonObj.get("email")?.asString
            // Every top-level entry whose key is not in UserInfo2.RESERVED_PROPERTIES is kept as a
            // raw JsonElement. Reserved keys appear only through the named fields above.
            val additionalProps = mutableMapOf<String, JsonElement>().also { accumulator ->
                jsonObj.entrySet().filterNot { entry -> entry.key in UserInfo2.RESERVED_PROPERTIES }.forEach {
                    accumulator[it.key] = it.value
                }
            }
            return UserInfo2(
                anonymousId,
                userId,
                name,
                email,
                additionalProps
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        }
    }

    @JvmStatic
    fun statusToColor(status: Int?): Long {
        // The branches are tested in order. ON_SIGNING and ON_APPROVAL share the pending color,
        // and SIGNED and APPROVED share the done color. Null or any other id falls to the default
        // color.
        return if (status == DocumentSigningStatus.ON_SIGNING.id
            || status == DocumentSigningStatus.ON_APPROVAL.id
        ) {
            ThemeColors.statusPendingColor
        } else if (status == DocumentSigningStatus.SIGNING.id) {
            ThemeColors.statusSigningColor
        } else if (status == DocumentSigningStatus.SIGNED.id
            || status == DocumentSigningStatus.APPROVED.id
        ) {
            ThemeColors.statusDoneColor
        } else ThemeColors.statusDefaultColor
    }
}
