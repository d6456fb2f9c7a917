/*
 * Gson and Parcelable user model whose role and date flags are recomputed on every read and
 * skipped when parcelling.
 */
package com.alveno.portal.models.schedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class UserInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("roles")
    val roles: MutableList<ScheduleUserRole>?,
    @SerializedName("entryAllowedDate")
    val entryAllowedDate: Date?,
) : Parcelable {

    // Role id 4 marks a manager
    @IgnoredOnParcel
    val isManager: Boolean
        get() {
            // Stops at the first matching role; roles must be non-null because of the !!, and an
            // empty list yields false.
            for (role in roles!!)
                if (role.id == 4L)
                    return true
            return false
        }

    // Role id 5 marks a deputy
    @IgnoredOnParcel
    val isDeputy: Boolean
        get() {
            for (role in roles!!)
                if (role.id == 5L)
                    return true
            return false
        }

    @IgnoredOnParcel
    val isBattery: Boolean
        get() {
            // True for any present date, past or future.
            return entryAllowedDate != null
        }
}
