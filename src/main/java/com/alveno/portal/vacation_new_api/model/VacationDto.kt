/*
 * Carries a vacation entry with id, name and day count, which Gson parses from JSON and which
 * passes between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class VacationDto(
    @SerializedName("id") val id : Int?,
    @SerializedName("name") val name : String?,
    @SerializedName("days") val days : Int?

) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Writes the id flag and value, then name, then the days flag and value; for example, id 5
     * with days null writes 1, 5, name, 0.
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

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VacationDto> {
        override fun createFromParcel(parcel: Parcel): VacationDto {
            return VacationDto(parcel)
        }

        override fun newArray(size: Int): Array<VacationDto?> {
            return arrayOfNulls(size)
        }
    }
}
