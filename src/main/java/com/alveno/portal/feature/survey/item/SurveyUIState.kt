/*
 * Screen state for a survey: a successful load fills titleStr and link, and a failed one sets
 * titleResId and showNotAvailableScreen.
 */
package com.alveno.portal.feature.survey.item

import android.net.Uri

data class SurveyUIState(
    val isLoading: Boolean = false,
    val titleStr: String? = null,
    val link: Uri = Uri.EMPTY,
    val userFullName: String = "",
    val titleResId: Int? = null,
    val showNotAvailableScreen: Boolean = false,
)
