/*
 * Holds insurance details that Gson maps from PascalCase JSON keys. The class is observable for
 * data binding and parcelable so it can be passed between Android components. writeToParcel and
 * createFromParcel must handle the same fields in the same order: six strings, then an int flag,
 * then the nested notice only when that flag is nonzero.
 */
package com.alveno.portal.models.insurance

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class InsuranceInfoApi(
	@SerializedName("InsuranceNumber") var insuranceNumber: String?,
	@SerializedName("UserFullName") var userFullName: String?,
	@SerializedName("CardImg") var cardImgStr: String?,
	@SerializedName("Contacts") var contacts: String?,
	@SerializedName("Program") var program: String?,
	@SerializedName("WarningText") var warningText: String?,
	@SerializedName("Notice") var insuranceNotice: InsuranceNotice?,
) : BaseObservable(), Parcelable {
	companion object CREATOR : Parcelable.Creator<InsuranceInfoApi> {
		override fun createFromParcel(parcel: Parcel): InsuranceInfoApi {
			return InsuranceInfoApi(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else InsuranceNotice.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<InsuranceInfoApi?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(insuranceNumber)
		dest.writeString(userFullName)
		dest.writeString(cardImgStr)
		dest.writeString(contacts)
		dest.writeString(program)
		dest.writeString(warningText)
		// A 0 marks a missing notice. The reader checks this flag before reading the notice's four
		// strings, so both sides consume the same number of values.
		if (insuranceNotice == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			insuranceNotice!!.writeToParcel(dest, flags)
		}
	}
}
