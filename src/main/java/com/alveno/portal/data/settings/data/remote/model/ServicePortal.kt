package com.alveno.portal.data.settings.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One service entry mapped from "ServiceName" and "Success"; with no defaults, both keys are
 * expected in the JSON.
 */
data class ServicePortal(
    @field:Expose
    @SerializedName("ServiceName")
    val serviceName: String,
    @field:Expose
    @SerializedName("Success")
    val success: Boolean,
)
