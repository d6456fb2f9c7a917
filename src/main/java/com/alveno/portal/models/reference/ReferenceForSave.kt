package com.alveno.portal.models.reference

import com.google.gson.annotations.SerializedName

/**
 * A new service-desk request of a class (SRSPRAVNEW, transform CreateSRSprav), as {"root": {...}}. Declared nowhere;
 * written from its caller (ReferenceDetailFragment's send, which sets each field).
 */
class ReferenceForSave {
    @SerializedName("root") var root: Root? = null

    class Root {
        @SerializedName("address") var address: String? = null
        @SerializedName("room") var room: String? = null
        @SerializedName("urgency") var urgency: String? = null
        @SerializedName("subject") var subject: String? = null
        @SerializedName("details") var details: String? = null
        @SerializedName("personid") var personId: String? = null
        @SerializedName("classnumber") var classNumber: String? = null
        @SerializedName("affectedid") var affectedid: String? = null
        @SerializedName("affectedphone") var affectedPhone: String? = null
        @SerializedName("param") var params: List<Reference.Param>? = null
    }
}
