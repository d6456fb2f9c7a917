/*
 * Holds one immutable snapshot of the profile edit screen; the view model replaces it whole
 * through copy, so every emitted state is complete.
 */
package com.alveno.portal.feature.profile.ui.edit

import android.graphics.Bitmap
import app.ui.sizes.ClothingSizeUiModel
import app.ui.sizes.HeightUiModel
import app.ui.sizes.ShoeSizeUiModel

/**
 * The three nullable size values are the current picks resolved against the three lists, and null
 * leaves that picker unselected.
 */
data class EditProfileUIState(
    val isLoading: Boolean, val isSaveEnabled: Boolean, val showLimitedAccess: Boolean,
    val showPhotoComponent: Boolean, val photo: Bitmap?, val showDeletePhotoButton: Boolean,
    val cropPhotoUrl: String?, val showChangePhotoSheet: Boolean, val showPersonalDataComponent: Boolean,
    val maritalStatus: String?, val allChildrenCount: Int, val minorChildrenCount: Int,
    val clothingSizes: List<ClothingSizeUiModel>, val shoeSizes: List<ShoeSizeUiModel>,
    val heights: List<HeightUiModel>, val clothingSizeValue: ClothingSizeUiModel?,
    val shoeSizeValue: ShoeSizeUiModel?, val heightValue: HeightUiModel?,
    val navigateToUpdatedProfile: Boolean, val showErrorDialog: Boolean,
)
