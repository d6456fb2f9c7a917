/*
 * An immutable snapshot of what the subordinate vacations screen draws; a null vacations flow
 * means no list is loaded yet, and each nullable resource id is a pending message that becomes
 * null once consumed.
 */
package com.alveno.portal.feature.vacations.ui.subordinate

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class SubordinateVacationsUIState(
    val showLoader: Boolean,
    val showVacationsPullToRefreshLoader: Boolean,
    val popupTextResId: Int?,
    val currentTabIndex: Int,
    val vacations: Flow<PagingData<VacationsListUIModel>>?,
    val limits: List<SubordinateVacationLimitsUIModel>,
    val fatalErrorMessageResId: Int?,
    val nonfatalErrorMessageResId: Int?
)
