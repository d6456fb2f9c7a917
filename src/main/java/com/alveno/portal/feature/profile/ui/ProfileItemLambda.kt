/*
 * Holds a composable lambda that renders either a profile section or the positions list depending
 * on the mode given at construction. invoke ignores its argument.
 */
package com.alveno.portal.feature.profile.ui

import androidx.compose.runtime.Composable
import model.ReportDetailsModel
import sections.ProfileSection
import sections.convertDurationValue

class ProfileItemLambda {

    private val mode: Int
    constructor(mode: Int, profile: ReportDetailsModel?, isLoading: Boolean, positions: List<Any>) {
        this.mode = mode
        this.profile = profile
        this.isLoading = isLoading
        this.positions = positions
    }

    // Mode 0 renders the profile section, mode 1 the positions list.
    @Composable
    operator fun invoke(p1: Any?) {
        // Any mode other than 0, not only 1, takes the positions branch.
        if (mode == 0) {
            val profile = this.profile
            // The profile may still be null while it loads.
            ProfileSection(profile, null)
        } else {
            val positions = this.positions
            convertDurationValue(isLoading, positions, null)
        }
    }

    val profile: ReportDetailsModel?
    val isLoading: Boolean
    val positions: List<Any>
}
