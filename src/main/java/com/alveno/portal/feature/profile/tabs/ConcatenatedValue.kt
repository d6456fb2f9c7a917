/*
 * Pairs a string resource title with an optional value for display.
 */
package com.alveno.portal.feature.profile.tabs

import androidx.annotation.StringRes

internal data class ConcatenatedValue(
    @StringRes val label: Int,
    val value: String?,
)
