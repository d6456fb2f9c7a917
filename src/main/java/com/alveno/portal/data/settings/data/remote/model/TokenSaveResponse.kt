package com.alveno.portal.data.settings.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reads a boolean "Status" that is false when absent, plus the nullable strings "Text" and
 * "TextUA", the latter mapped to textUa.
 */
internal data class TokenSaveResponse(
    @field:Expose
    @SerializedName("Status")
    var status: Boolean = false,
    @field:Expose
    @SerializedName("Text")
    val text: String? = null,
    @field:Expose
    @SerializedName("TextUA")
    val textUa: String? = null,
)
