package com.alveno.portal.data.settings.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the ServicePortal entries with an "isValid" flag; when a key is absent, valid stays false
 * and services stays null.
 */
internal data class ServicesList(
    @field:Expose
    @SerializedName("isValid")
    var valid: Boolean = false,
    @field:Expose
    @SerializedName("services")
    val services: List<ServicePortal>? = null,
)
