/*
 * Builds two lines of text: the localized validity label from resources, then the date as
 * formatted by DateFormats.
 */
package com.alveno.portal.ui.fragment.schedule

import android.content.Context
import com.alveno.portal.R
import com.alveno.portal.utils.DateFormats
import java.util.Date

object ValidityTextFormatter {
    @JvmStatic
    fun formatValidity(validityDate: Date, context: Context): String {
        return "${context.getString(R.string.validityLabel)}\n${DateFormats.formatDate(validityDate)}"
    }
}
