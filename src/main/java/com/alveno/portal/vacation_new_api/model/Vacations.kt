/*
 * Holds a Gson-parsed response with a success flag and a list of vacation types, and passes it
 * between Android components as a Parcelable. writeToParcel stores each nullable value behind a
 * 1/0 presence flag and writes the list as a count followed by each VacationType's own parcel
 * form. The Parcel constructor reads the same sequence back.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Vacations(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("data") val vacationTypeList: List<VacationType>?
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The count written before the items sets how many records to read; for example, 2
            // reads two id/name/days groups.
            val size = parcel.readInt()
            ArrayList<VacationType>(size).apply {
                repeat(size) { add(VacationType.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        if (vacationTypeList == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(vacationTypeList.size)
        for (type in vacationTypeList) {
            type.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vacations> {
        override fun createFromParcel(parcel: Parcel): Vacations {
            return Vacations(parcel)
        }

        override fun newArray(size: Int): Array<Vacations?> {
            return arrayOfNulls(size)
        }
    }
}
