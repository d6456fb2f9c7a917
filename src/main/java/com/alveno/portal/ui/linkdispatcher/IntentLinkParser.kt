/*
 * Reads sign-document and holiday-request query parameters from an Intent. The getters parse the
 * string extra named "data" as a URI. The has-checks read the same string extra.
 */
package com.alveno.portal.ui.linkdispatcher

import android.content.Intent
import android.net.Uri

object IntentLinkParser {
    fun getSignDocId(intent: Intent): String? = intent.parseSignDocId()

    fun getHolidayRequest(intent: Intent): Int? = intent.parseHolidayRequest()
    fun hasSignDocId(intent: Intent): Boolean = intent.hasSignDocQuery()

    fun hasHolidayRequest(intent: Intent): Boolean = intent.hasHolidayQuery()

    //region Private functions ---------------------------------------------------------------
    private fun Intent.parseSignDocId(): String? {
        return getStringExtra("data")?.let { Uri.parse(it) }?.getQueryParameter("signdocId")
    }

    private fun Intent.parseHolidayRequest(): Int? {
        // Returns null when the extra or the parameter is missing, or when the value is not an
        // integer, so "abc" gives null.
        return getStringExtra("data")?.let { Uri.parse(it) }?.getQueryParameter("holidayRequest")?.toIntOrNull()
    }

    private fun Intent.hasSignDocQuery(): Boolean = getStringExtra("data")?.let { Uri.parse(it) }?.getQueryParameter("signdocId") != null

    private fun Intent.hasHolidayQuery(): Boolean = getStringExtra("data")?.let { Uri.parse(it) }?.getQueryParameter("holidayRequest") != null
    //endregion
}
