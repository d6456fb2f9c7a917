/*
 * Gson model for an error body, read from the capitalised "Message" key.
 */
package com.alveno.portal.utils.api

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("Message")
    val message: String
)
