/*
 * Holds the profile screen's state with all-val fields; defaults give an empty, non-loading
 * screen, and personal info and positions have separate loading flags.
 */
package com.alveno.portal.feature.profile

import android.graphics.Bitmap
import uimodel.PositionUIModel
import uimodel.ProfileUIModel

data class ProfileUIState(
    val isPersonalInfoLoading: Boolean = false,
    val isPositionsLoading: Boolean = false,
    val profile: ProfileUIModel? = null,
    val photo: Bitmap? = null,
    val positions: List<PositionUIModel> = listOf(),
    val currentTabIndex: Int = 0,
    val showError500: Boolean = false,
    val showErrorDialog: Boolean = false
)
