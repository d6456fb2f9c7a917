/*
 * Holds everything the vacations screen renders as one immutable value. It carries loader flags,
 * optional popup and error text resource ids, and the viewer's paged vacation flow. For managers
 * it adds tabs, an optional paged approval flow, subordinates and the checked vacation ids. Every
 * field except vacations has a default, so only that flow must be supplied.
 */
package com.alveno.portal.feature.vacations

import androidx.paging.PagingData
import app.position.PositionUIModel
import com.alveno.portal.feature.vacations.myvacations.VacationUIModel
import com.alveno.portal.feature.vacations.onapproval.OnApprovalVacationUIModel
import com.alveno.portal.feature.vacations.ui.limits.LimitUIModel
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import kotlinx.coroutines.flow.Flow

data class VacationsUIState(
    val showLoader: Boolean = false,
    val showVacationsPullToRefreshLoader: Boolean = false,
    val showApprovalVacationsPullToRefreshLoader: Boolean = false,
    val successPopupTextResId: Int? = null,
    val warningPopupTextResId: Int? = null,
    val showManagerTabs: Boolean = false,
    val currentTabIndex: Int = 0,
    val vacations: Flow<PagingData<VacationUIModel>>,
    val positions: List<PositionUIModel> = emptyList(),
    val selectedPositionIndex: Int? = null,
    val limits: List<LimitUIModel> = emptyList(),
    val onApprovalVacations: Flow<PagingData<OnApprovalVacationUIModel>>? = null,
    val subordinates: List<SubordinateUIModel> = emptyList(),
    val isSecondLevelIncluded: Boolean = false,
    val checkedOnApprovalVacationIds: List<Int> = emptyList(),
    val showApproveVacationsButton: Boolean = false,
    val fatalErrorMessageResId: Int? = null,
    val nonfatalErrorMessageResId: Int? = null
)
