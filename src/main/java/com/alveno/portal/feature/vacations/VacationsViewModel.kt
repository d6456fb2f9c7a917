/*
 * Holds the vacations screen state in one StateFlow and updates it from repository calls. The init
 * coroutine loads the user's roles, positions and per-position limits, then fills the state in one
 * update, or sets a fatal error on any exception. The fields isManager, limitTypes and
 * limitsByType are written there and read by later actions, so manager-only work does nothing
 * until that load has finished. Paged lists are rebuilt as new cached flows on each refresh, and
 * errors from actions go to a non-fatal message that the UI clears with clearNonfatalError.
 */
package com.alveno.portal.feature.vacations

import app.analytics2.TrackerApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.domain.model.vacations.FailedApproveVacationException
import com.alveno.portal.domain.model.vacations.UserRoleDataModel
import com.alveno.portal.feature.vacations.myvacations.toVacationUiModel
import com.alveno.portal.feature.vacations.onapproval.toOnApprovalVacationUiModel
import com.alveno.portal.feature.vacations.ui.limits.LimitUIModel
import com.alveno.portal.feature.vacations.ui.limits.toLimitUIModels
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import locale.toLocale
import app.position.PositionUIModel
import app.position.toPositionUiModels
import data.repository2.VacationRepository
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.subordinate.toUiModels

class VacationsViewModel(
  private val vacationsRepository: VacationRepository,
  private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
  analyticsManager: TrackerApi
) : ViewModel() {

  /**
   * The pending-vacations paging flow is built while the property is created, so the list can
   * start loading before the init coroutine sets the other fields.
   */
  private val mutableState = MutableStateFlow(
    VacationsUIState(
      vacations = getVacations(),
    )
  )
  val state: StateFlow<VacationsUIState> = mutableState.asStateFlow()

  /**
   * These three fields stay at false and empty until the init coroutine succeeds. Until then
   * refreshOnApprovalVacations and pullToRefreshOnApprovalVacations return early, and
   * getSubordinates returns an empty list.
   */
  private var isManager: Boolean = false
  private var limitTypes: List<PositionUIModel> = emptyList()
  private var limitsByType: Map<PositionUIModel, List<LimitUIModel>> = emptyMap()

  init {
    analyticsManager.trackError("Holidays(Vacations)")
    viewModelScope.launch {
      mutableState.update {
        it.copy(showLoader = true)
      }
      try {
        // Roles must be known before the state update below, because isManager decides whether the
        // on-approval flow and the subordinates are loaded.
        vacationsRepository.getUserInfo().let { userInfo ->
          isManager = userInfo.roles.contains(UserRoleDataModel.Manager)
          limitTypes = vacationsRepository.getActivePositions().toPositionUiModels()
          limitsByType = getLimits(limitTypes)
          // preselect the first position only when there are several to choose from
          val searchIndex = if (limitTypes.size > 1) 0 else null
          mutableState.update {
            it.copy(
              showLoader = false,
              selectedPositionIndex = searchIndex,
              positions = limitTypes,
              limits = getLimitsAtIndex(searchIndex),
              onApprovalVacations = if (isManager) getOnApprovalVacations() else null,
              subordinates = getSubordinates(mutableState.value.isSecondLevelIncluded),
              showManagerTabs = isManager
            )
          }
        }
      } catch (e: Exception) {
        // Any exception from the steps above ends here, so a failure in any one call hides the
        // loader and shows the fatal loading message instead of partial data.
        clearError()
      }
    }
  }

  /**
   * Makes one createVacation call per position, in order, keyed by the position. Positions that
   * are equal collapse into one key, and the last call's result is kept.
   */
  private suspend fun getLimits(list: List<PositionUIModel>): Map<PositionUIModel, List<LimitUIModel>> =
    list.associateWith {
      vacationsRepository.getVacationsAmount(it.personnelNumber).toLimitUIModels()
    }

  /**
   * A null index falls back to the first position. With one position, searchIndex is null, yet
   * limitTypes[0]'s limits are shown. With no positions, getOrNull gives null, the map lookup
   * misses, and the result is an empty list.
   */
  private fun getLimitsAtIndex(index: Int?): List<LimitUIModel> =
    limitsByType[limitTypes.getOrNull(index ?: 0)].orEmpty()

  /**
   * Each call returns a new paging flow cached in viewModelScope. Putting it into the state makes
   * collectors start paging again from the first page. The locale is read for each item as it is
   * mapped.
   */
  private fun getOnApprovalVacations() =
    vacationsRepository.getOnApprovalVacationsList()
      .map { vacations ->
        vacations.map { vacation ->
          vacation.toOnApprovalVacationUiModel(getCurrentLocaleUseCase().toLocale())
        }
      }
      .cachedIn(viewModelScope)

  /**
   * For non-managers this returns an empty list without calling the repository.
   */
  private suspend fun getSubordinates(isSecondLevel: Boolean) =
    if (!isManager) {
      emptyList()
    } else {
      vacationsRepository.getSubordinates(isSecondLevel).toUiModels()
    }

  private fun getVacations() =
    vacationsRepository.getVacationsList()
      .map { vacations ->
        vacations.map { vacation ->
          vacation.toVacationUiModel(getCurrentLocaleUseCase().toLocale())
        }
      }
      .cachedIn(viewModelScope)

  /**
   * Turns a failure into a string id and stores it as the non-fatal message. Exception types that
   * are not listed get the general error.
   */
  private fun Throwable.setErrorFromException() {
    when (this) {
      is ItemNotFoundException -> R.string.itemNotFoundError
      is ServiceIsForbiddenException -> R.string.serviceForbiddenError
      is ServiceIsUnavailableException -> R.string.generalError
      else -> R.string.generalError
    }.setErrorMessage()
  }

  // Shown when the initial loading fails
  private fun clearError() {
    mutableState.update {
      it.copy(
        showLoader = false,
        fatalErrorMessageResId = R.string.loadingError,
      )
    }
  }

  private fun Int.setErrorMessage() {
    mutableState.update {
      it.copy(nonfatalErrorMessageResId = this)
    }
  }

  /**
   * Sends the checked ids and then rebuilds the on-approval list. Only on success are the
   * selection cleared and the button hidden, so after a failure the user keeps the selection and
   * can retry.
   */
  fun approveSubordinatesVacations(): Job =
    viewModelScope.launch {
      try {
        vacationsRepository.approveVacations(mutableState.value.checkedOnApprovalVacationIds)
        refreshOnApprovalVacations()
        mutableState.update {
          it.copy(
            successPopupTextResId = R.string.vacationsApprovedMessage,
            checkedOnApprovalVacationIds = emptyList(),
            showApproveVacationsButton = false
          )
        }
      } catch (exception: Throwable) {
        if (exception is CancellationException) throw exception
        when (exception) {
          is FailedApproveVacationException -> R.string.approvalFailedError.setErrorMessage()
          else -> exception.setErrorFromException()
        }
      }
    }

  fun clearNonfatalError() {
    mutableState.update { it.copy(nonfatalErrorMessageResId = null) }
  }

  /**
   * Resets both popups, since setIsSecondLevelIncluded sets one of the two each time it runs.
   */
  fun clearPopups() {
    mutableState.update {
      it.copy(
        successPopupTextResId = null,
        warningPopupTextResId = null,
      )
    }
  }

  fun pullToRefreshOnApprovalVacations() {
    if (!isManager) return
    viewModelScope.launch {
      mutableState.update { it.copy(showApprovalVacationsPullToRefreshLoader = true) }
      // The loader stays visible for at least one second before the list flow is replaced.
      delay(1000L)
      mutableState.update {
        it.copy(
          showApprovalVacationsPullToRefreshLoader = false,
          onApprovalVacations = getOnApprovalVacations()
        )
      }
    }
  }

  fun pullToRefreshVacations(): Job =
    viewModelScope.launch {
      mutableState.update { it.copy(showVacationsPullToRefreshLoader = true) }
      delay(1000L)
      mutableState.update {
        it.copy(
          showVacationsPullToRefreshLoader = false,
          vacations = getVacations()
        )
      }
    }

  /**
   * Fetches limits for every position again but keeps the current selection. A null
   * selectedPositionIndex still maps to the first position.
   */
  fun refreshLimits(): Job =
    viewModelScope.launch {
      try {
        limitsByType = getLimits(limitTypes)
        mutableState.update {
          it.copy(limits = getLimitsAtIndex(it.selectedPositionIndex))
        }
      } catch (exception: Exception) {
        exception.setErrorFromException()
      }
    }

  fun refreshOnApprovalVacations() {
    if (!isManager) return
    mutableState.update {
      it.copy(onApprovalVacations = getOnApprovalVacations())
    }
  }

  fun refreshVacations() {
    mutableState.update { it.copy(vacations = getVacations()) }
  }

  /**
   * Unlike getLimitsAtIndex, this indexes directly, so index must lie within positions. An
   * out-of-range index throws IndexOutOfBoundsException.
   */
  fun selectLimitType(index: Int) {
    mutableState.update {
      it.copy(
        selectedPositionIndex = index,
        limits = limitsByType[limitTypes[index]].orEmpty()
      )
    }
  }

  fun selectIds(ids: List<Int>) {
    mutableState.update {
      it.copy(
        checkedOnApprovalVacationIds = ids,
        showApproveVacationsButton = ids.isNotEmpty(),
      )
    }
  }

  /**
   * The given count is stored as currentTabIndex.
   */
  fun setSelectionCount(count: Int) {
    mutableState.update { it.copy(currentTabIndex = count) }
  }

  fun setIsSecondLevelIncluded(isIncluded: Boolean): Job =
    viewModelScope.launch {
      try {
        mutableState.update {
          it.copy(
            successPopupTextResId = if (isIncluded) R.string.secondLevelIncludedMessage else null,
            warningPopupTextResId = if (!isIncluded) R.string.secondLevelExcludedMessage else null,
            subordinates = getSubordinates(isIncluded),
            isSecondLevelIncluded = isIncluded,
          )
        }
      } catch (exception: Exception) {
        exception.setErrorFromException()
      }
    }
}
