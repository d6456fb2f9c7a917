package com.alveno.portal.data.settings.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reads the capitalized "Status" and "Text" keys as strings, and either stays null when its key is
 * absent.
 */
internal data class PushRemove(
    @field:Expose
    @SerializedName("Status")
    val status: String? = null,
    @field:Expose
    @SerializedName("Text")
    val text: String? = null,
)
