/*
 * Holds one immutable snapshot of the vacations screen: loader flags, popup and error message
 * resource ids, tab selection, paged vacation streams, positions with their limits, subordinates
 * and checked approval ids.
 */
package com.alveno.portal.feature.vacations.ui

import androidx.paging.PagingData
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import kotlinx.coroutines.flow.Flow
import app.position.PositionUIModel

/**
 * Changed only by copy. The paging fields hold Flows rather than lists, so replacing one makes the
 * screen collect a new stream.
 */
data class VacationsUIState(
    val showLoader: Boolean,
    val showVacationsPullToRefreshLoader: Boolean,
    val showApprovalVacationsPullToRefreshLoader: Boolean,
    val successPopupTextResId: Int?,
    val warningPopupTextResId: Int?,
    val showManagerTabs: Boolean,
    val currentTabIndex: Int,
    val vacations: Flow<PagingData<VacationUIModel>>,
    val positions: List<PositionUIModel>,
    val selectedPositionIndex: Int?,
    val limits: List<Any>,
    val onApprovalVacations: Flow<PagingData<VacationUIModel>>?,
    val subordinates: List<SubordinateUIModel>,
    val isSecondLevelIncluded: Boolean,
    val checkedOnApprovalVacationIds: List<String>,
    val showApproveVacationsButton: Boolean,
    val fatalErrorMessageResId: Int?,
    val nonfatalErrorMessageResId: Int?
)
