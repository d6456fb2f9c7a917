package com.alveno.portal.feature.itservice.ui.choosetype

/**
 * Snapshot of the choose-list-type screen; errorMessage holds a string resource id.
 */
data class ChooseListTypeUIState(
    val showLoader: Boolean,
    val showTopBarTitle: Boolean,
    val navigateToRequests: Boolean,
    val errorMessage: Int?,
)
