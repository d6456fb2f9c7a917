package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable

data class OrderVacationDto(
        @c_2("success") val success: Boolean?,
        @c_2("message") val message: String?,

        @c_2("id") val id: Int?,

        @c_2("idLocation") val idLocation: Int?,
        @c_2("nameLocation") val nameLocation: String? = null,

        @c_2("idVacationType") val idVacation: Int?,
        @c_2("nameVacation") val nameVacation: String? = null,

        @c_2("days") val days: Int?,
        @c_2("prepaymentDays") val prepaymentDays: Int?,
        @c_2("startDate") val startDate: String?,
        @c_2("endDate") val endDate: String?,
        @c_2("summDays") val summDays: Int?,
        @c_2("skipChief") val skipChief: Boolean,
        @c_2("comment") val comment: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderVacationDto> = Creator()
    }

    class Creator : Parcelable.Creator<OrderVacationDto> {
        override fun createFromParcel(source: Parcel): OrderVacationDto {
            // Reads must match writeToParcel field for field; each nullable Int or Boolean is a
            // presence flag followed by its value only when the flag is 1.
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

        /**
         * Slots start null and are filled by the Parcel framework.
         */
        override fun newArray(size: Int): Array<OrderVacationDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format; reordering, adding or removing a write breaks
     * createFromParcel unless both change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable Boolean takes two ints: 0 for null, or 1 then 1/0 for true/false.
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }

        dest.writeString(message)

        // Example: id = 42 writes 1, 42; id = null writes only 0.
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

        // skipChief is non-null, so it is a single int with no presence flag.
        dest.writeInt(if (skipChief) 1 else 0)
        dest.writeString(comment)
    }
}
