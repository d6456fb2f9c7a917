/*
 * Gson model that pairs a push token, serialized under "token", with a language; both may be null.
 */
package com.alveno.portal.data.settings.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Push(
    @SerializedName("token")
    @field:Expose
    var firebaseToken: String? = null,
    @SerializedName("language")
    @field:Expose
    var language: String? = null,
)
