package com.alveno.portal.api

import android.util.Log
import retrofit2.Response

/** Writes what the older services answered to the log. */
object RestManager {
    private const val TAG = "RestManager"

    @JvmStatic
    fun printResponseLog(response: Response<*>) {
        val raw = response.raw()
        Log.d(TAG, "${raw.request.method} ${raw.request.url} -> ${raw.code} ${raw.message}")
    }
}
