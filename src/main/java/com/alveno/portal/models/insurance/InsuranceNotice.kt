/*
 * Holds the notice part of an insurance record, mapped from Gson keys, observable for data binding
 * and parcelable on its own or inside InsuranceInfoApi.
 */
package com.alveno.portal.models.insurance

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class InsuranceNotice(
	@SerializedName("Case") var insuranceCase: String?,
	@SerializedName("ContactRule") var contactRule: String?,
	@SerializedName("GettingRule") var gettingRule: String?,
	@SerializedName("Duties") var duties: String?
) : BaseObservable(), Parcelable {
	companion object CREATOR : Parcelable.Creator<InsuranceNotice> {
		/**
		 * Reads the four strings in the order writeToParcel writes them; a null field comes back
		 * as null.
		 */
		override fun createFromParcel(parcel: Parcel): InsuranceNotice {
			return InsuranceNotice(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
			)
		}

		override fun newArray(size: Int): Array<InsuranceNotice?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * InsuranceInfoApi embeds this exact four-string layout in its own parcel, so adding or
	 * reordering a field here changes both parcels.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(insuranceCase)
		dest.writeString(contactRule)
		dest.writeString(gettingRule)
		dest.writeString(duties)
	}
}
