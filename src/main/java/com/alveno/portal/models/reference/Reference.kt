package com.alveno.portal.models.reference

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A service-desk request class (the desk's SPRCLASS, transform SRClass): its id, name and the parameters a request of
 * that class carries (for the services' rating, the marks). Declared nowhere; written from its callers
 * (RateServicesFragment, the rating form, ReferenceDetailFragment and its send answer).
 */
@Parcelize
data class Reference(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("param") val paramList: MutableList<Param>,
) : Parcelable {
    /** One parameter of a request, as the desk names it ("paramid") and its value ("param_value"). */
    @Parcelize
    data class Param(
        @SerializedName("paramid") val paramId: String,
        @SerializedName("param_value") var paramValue: String,
    ) : Parcelable
}
