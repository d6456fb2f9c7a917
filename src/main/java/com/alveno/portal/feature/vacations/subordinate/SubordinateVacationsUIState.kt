/*
 * Holds everything the subordinate vacations screen renders, as an immutable snapshot that the
 * view model replaces through copy. A null resource id means no message is shown, and a null
 * vacations flow means the list is not loaded yet.
 */
package com.alveno.portal.feature.vacations.subordinate

import androidx.paging.PagingData
import com.alveno.portal.feature.vacations.subordinate.vacationslist.SubordinateVacationUIModel
import com.alveno.portal.feature.vacations.ui.limits.LimitUIModel
import kotlinx.coroutines.flow.Flow

data class SubordinateVacationsUIState(
	val showLoader: Boolean = false,
	val showVacationsPullToRefreshLoader: Boolean = false,
	val popupTextResId: Int? = null,
	val currentTabIndex: Int = 0,
	val vacations: Flow<PagingData<SubordinateVacationUIModel>>? = null,
	val limits: List<LimitUIModel> = emptyList(),
	val fatalErrorMessageResId: Int? = null,
	val nonfatalErrorMessageResId: Int? = null,
)
