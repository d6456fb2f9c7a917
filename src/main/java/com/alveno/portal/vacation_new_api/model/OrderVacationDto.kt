/*
 * Carries one vacation order that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle fields in the
 * same order. Each nullable Int or Boolean is written as a presence int (0 for null, 1 otherwise),
 * followed by its value only when present. Strings are written directly, and skipChief is a single
 * 0/1 int. Adding, removing or reordering a parameter means changing both methods together, or
 * later fields read shifted values.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OrderVacationDto(
        @SerializedName("success") val success: Boolean?,
        @SerializedName("message") val message: String?,

        @SerializedName("id") val id: Int?,

        @SerializedName("idLocation") val idLocation: Int?,
        @SerializedName("nameLocation") val nameLocation: String? = null,

        @SerializedName("idVacationType") val idVacation: Int?,
        @SerializedName("nameVacation") val nameVacation: String? = null,

        @SerializedName("days") val days: Int?,
        @SerializedName("prepaymentDays") val prepaymentDays: Int?,
        @SerializedName("startDate") val startDate: String?,
        @SerializedName("endDate") val endDate: String?,
        @SerializedName("summDays") val summDays: Int?,
        @SerializedName("skipChief") val skipChief: Boolean,
        @SerializedName("comment") val comment: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderVacationDto> = Creator()
    }

    class Creator : Parcelable.Creator<OrderVacationDto> {
        override fun createFromParcel(source: Parcel): OrderVacationDto {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in the
            // order writeToParcel wrote it. An id of 7 was written as 1, 7 and reads back as
            // marker 1 then 7; a null id was written as a lone 0, so no value int follows.
            return OrderVacationDto(
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readInt() != 0,
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderVacationDto?> = arrayOfNulls(size)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null success takes one int, the marker 0; a present one takes two ints, marker 1 and
        // then 1 or 0 for its value.
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }

        dest.writeString(message)

        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (idLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(idLocation)
        }

        dest.writeString(nameLocation)

        if (idVacation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(idVacation)
        }

        dest.writeString(nameVacation)

        if (days == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(days)
        }

        if (prepaymentDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prepaymentDays)
        }

        dest.writeString(startDate)
        dest.writeString(endDate)

        if (summDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(summDays)
        }

        // skipChief is non-null, so it gets no presence marker, and createFromParcel reads exactly
        // one int for it.
        dest.writeInt(if (skipChief) 1 else 0)
        dest.writeString(comment)
    }
}
