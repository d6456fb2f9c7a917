/*
 * Describes how the shared top bar, bottom bar and navigation drawer look for the current screen;
 * updateGlobalUiState replaces it whole.
 */
package app.globalstate


/**
 * By default both bars show, with an elevated, uncentered title and every optional button hidden;
 * topBarActions draws nothing and onBackButtonClick is null.
 */
data class GlobalUIState(
    val showTopBar: Boolean = true,
    val topBarTitle: String? = null,
    val topBarHasElevation: Boolean = true,
    val topBarTitleCentered: Boolean = false,
    val showLogo: Boolean = false,
    val showBackButton: Boolean = false,
    val showBusinessCardButton: Boolean = false,
    val showStartGrayCloseButton: Boolean = false,
    val showStartBlueCloseButton: Boolean = false,
    val showEndCloseButton: Boolean = false,
    val showBottomBar: Boolean = true,
    val showDrawNavSchedule: Boolean = false,
    val showDrawNavScheduleColleagues: Boolean = false,
    val showDrawNavScheduleDeputy: Boolean = false,
    val topBarActions: @androidx.compose.runtime.Composable () -> Unit = {},
    val onBackButtonClick: Function0<Unit>? = null,
)
