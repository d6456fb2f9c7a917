package com.alveno.portal.utils.api

import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * Reads the body once, so the caller cannot read it again; malformed JSON falls back to the raw
 * text.
 */
fun getErrorMessageFromResponseBody(errorBody: ResponseBody, code: Int): String {
    var err = errorBody.string()

    try {
        val error = Gson().fromJson(err, ErrorBody::class.java)
        // Gson may leave message null if the key is absent, giving "null" in the text.
        err = "Error code: $code \n ${error.message}"
    } catch (ex: Exception) {
        // Body is not a JSON error object; the raw body text is returned as is
    }

    return err


}
