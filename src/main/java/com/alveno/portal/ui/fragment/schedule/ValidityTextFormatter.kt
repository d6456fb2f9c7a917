/*
 * Builds two lines of text: the localized validity label from resources, then the date as
 * formatted by DateFormatUtils.
 */
package com.alveno.portal.ui.fragment.schedule

import android.content.Context
import com.alveno.portal.R
import com.alveno.portal.utils.DateFormats as DateFormatUtils
import java.util.Date

object ValidityTextFormatter {
    @JvmStatic
    fun formatValidity(validityDate: Date, context: Context): String {
        return "${context.getString(R.string.validityLabel)}\n${DateFormatUtils.formatDate(validityDate)}"
    }
}
