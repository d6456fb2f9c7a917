/*
 * Immutable survey screen state that SurveyViewModel replaces with a changed copy on each update.
 */
package com.alveno.portal.feature.survey.ui.item

import android.net.Uri

data class SurveyUIState(
    val isLoading: Boolean,
    val titleStr: String?,
    val link: Uri,
    val userFullName: String,
    val titleResId: Int?,
    val showNotAvailableScreen: Boolean
)
