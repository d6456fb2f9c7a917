/*
 * Represents a vacation type with id, name and day count, parsed by Gson and parcelled with the
 * same layout as VacationDto. Vacations writes and reads each item of its list through this class.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class VacationType(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("days") val days: Int?
) :Parcelable{

    /**
     * Returns only the name, or an empty string when name is null, so string display shows just
     * the name.
     */
    override fun toString(): String {
        return name ?: ""
    }


    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * The order must mirror the Parcel constructor: id flag and value, name, then days flag and
     * value. A null days writes only 0, so the reader skips the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (days == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(days)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VacationType> {
        override fun createFromParcel(parcel: Parcel): VacationType {
            return VacationType(parcel)
        }

        override fun newArray(size: Int): Array<VacationType?> {
            return arrayOfNulls(size)
        }
    }
}
