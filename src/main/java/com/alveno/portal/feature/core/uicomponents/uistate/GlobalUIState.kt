/*
 * Describes top bar, bottom bar and navigation chrome settings as one immutable value. The
 * defaults show both bars with an elevated top bar and no extra buttons.
 */
package com.alveno.portal.feature.core.uicomponents.uistate

import androidx.compose.runtime.Composable

/**
 * Changes are made with copy, and equality compares the two lambda fields by their own equals.
 */
data class GlobalUIState(
    val showTopBar: Boolean = true,
    val topBarTitle: String? = null,
    val topBarHasElevation: Boolean = true,
    val showLogo: Boolean = false,
    val showBackButton: Boolean = false,
    val showBusinessCardButton: Boolean = false,
    val showStartCloseButton: Boolean = false,
    val showEndCloseButton: Boolean = false,
    val showBottomBar: Boolean = true,
    val showDrawNavSchedule: Boolean = false,
    val showDrawNavScheduleColleagues: Boolean = false,
    val showDrawNavScheduleDeputy: Boolean = false,
    val topBarActions: @Composable () -> Unit = {},
    val onBackButtonClick: (() -> Unit)? = null
)
