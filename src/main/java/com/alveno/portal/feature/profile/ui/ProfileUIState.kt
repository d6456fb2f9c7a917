/*
 * An immutable snapshot of the profile screen, kept in ProfileViewModel's state flow and replaced
 * through copy on each change.
 */
package com.alveno.portal.feature.profile.ui

import android.graphics.Bitmap
import model.ReportDetailsModel

data class ProfileUIState(
    val isPersonalInfoLoading: Boolean,
    val isPositionsLoading: Boolean,
    val profile: ReportDetailsModel?,
    val photo: Bitmap?,
    val positions: List<Any>,
    val currentTabIndex: Int,
    val showError500: Boolean,
    val showErrorDialog: Boolean
)
