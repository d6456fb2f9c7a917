/*
 * Drives the vacations screen by loading data through the injected use-case objects and publishing
 * it as a single VacationsUIState. Construction logs a screen view and starts loadInitialData.
 * That method fetches the positions, the limits of every position and the first-level
 * subordinates, then writes one state update holding the paged vacation streams. The private
 * fields positions, limitsByPosition and hasAdminRole cache those results for later calls, so they
 * must be filled before selectedPositionLimits, getSubordinates or refreshOnApprovalVacations read
 * them. All changes go through uiState.update, and the screen observes the read-only state.
 */
package com.alveno.portal.feature.vacations.ui

import app.analytics.AppLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.alveno.portal.feature.vacations.data.repository.OnApprovalVacationsPagingSource
import com.alveno.portal.feature.vacations.data.repository.VacationsPagingSource
import com.alveno.portal.feature.vacations.domain.usecase.ApproveVacationsUI
import com.alveno.portal.feature.vacations.domain.usecase.GetActivePositionsUI
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseBuilder
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseLoader
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseMapper
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseProvider
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseValidator
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.position.PositionUIModel

class VacationsViewModel(
    private val getVacations: VacationsUseCaseValidator,
    private val getUserInfo: VacationsUseCaseBuilder,
    private val getActivePositionsUI: GetActivePositionsUI,
    private val getVacationsAmount: VacationsUseCaseProvider,
    private val getSubordinates: VacationsUseCaseMapper,
    private val getOnApprovalVacations: VacationsUseCaseLoader,
    private val approveSubordinatesVacations: ApproveVacationsUI,
    appLogger: AppLogger,
) : ViewModel() {
    /**
     * Only this class writes the state. The initial value shows an empty screen with no loader
     * until loadInitialData starts.
     */
    private val uiState: MutableStateFlow<VacationsUIState> =
        MutableStateFlow(
            VacationsUIState(
                showLoader = false,
                showVacationsPullToRefreshLoader = false,
                showApprovalVacationsPullToRefreshLoader = false,
                successPopupTextResId = null,
                warningPopupTextResId = null,
                showManagerTabs = false,
                currentTabIndex = 0,
                vacations = emptyFlow(),
                positions = emptyList(),
                selectedPositionIndex = null,
                limits = emptyList(),
                onApprovalVacations = null,
                subordinates = emptyList(),
                isSecondLevelIncluded = false,
                checkedOnApprovalVacationIds = emptyList(),
                showApproveVacationsButton = false,
                fatalErrorMessageResId = null,
                nonfatalErrorMessageResId = null,
            ),
        )
    val state: StateFlow<VacationsUIState> = uiState.asStateFlow()

    // Limits of each position, fetched one position at a time.
    private var limitsByPosition: Map<PositionUIModel, List<Any>> = emptyMap()

    // Active positions of the user, used to find the limits of the selected position.
    private var positions: List<PositionUIModel> = emptyList()

    /**
     * Whether the user manages subordinates and can approve their vacations.
     */
    private var hasAdminRole = false

    /**
     * The load runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    init {
        appLogger.logScreenView("Holidays(Vacations)", null)
        appLogger.logEvent("insurance_view")
        viewModelScope.launch {
            loadInitialData()
        }
    }

    /**
     * Loads the active positions of the user.
     */
    private suspend fun loadPositions() {
        val positions = getActivePositionsUI()
        this.positions = positions
    }

    /**
     * Loads limits for each position provided.
     */
    private suspend fun getLimits(
        positionsToLoad: List<PositionUIModel>,
    ): MutableMap<PositionUIModel, List<Any>> {
        // Positions are fetched one after another in list order. An empty list returns an empty
        // map, and a position equal to an earlier key overwrites its entry.
        val limitsByPosition: MutableMap<PositionUIModel, List<Any>> = mutableMapOf()
        for (position in positionsToLoad) {
            getVacationsAmount.appLogger.logEvent("insurance_get_vacations_amount")
            // The request is keyed by the position's personnelNumber, and the result is converted
            // with toVacationLimitItems before it is stored.
            val positionLimits =
                getVacationsAmount.repository.getVacationsAmount(position.personnelNumber)
            val positionLimitsUIModel = positionLimits.toVacationLimitItems()
            limitsByPosition[position] = positionLimitsUIModel
        }

        return limitsByPosition
    }

    fun setCurrentTabIndex(index: Int) {
        uiState.update { it.copy(nonfatalErrorMessageResId = index) }
    }

    /**
     * Gets the vacation limits of the position at the given index, or of the first position.
     */
    private fun selectedPositionLimits(selectedIndex: Int?): List<Any> {
        // Only a null index falls back to the first position. A negative or too-large index makes
        // getOrNull return null and so gives an empty list; for example, index -1 with two
        // positions returns emptyList().
        val index = selectedIndex ?: 0
        val activePosition = positions.getOrNull(index)
        val limits = activePosition?.let { limitsByPosition[it] }
        return limits ?: emptyList()
    }

    /**
     * Gets subordinates for the user, given whether the second-level subordinates should be included
     * or not.
     */
    private suspend fun getSubordinates(includeSecondLevelSubordinates: Boolean): List<SubordinateUIModel> {
        // Only managers have subordinates
        if (!hasAdminRole && includeSecondLevelSubordinates) {
            // Returns without any request or log event while hasAdminRole is false and second-level
            // subordinates are requested. First-level subordinates decide hasAdminRole.
            return emptyList()
        }

        getSubordinates.appLogger.logEvent(
            "insurance_get_sub",
            mapOf("is_second_level_included" to includeSecondLevelSubordinates),
        )
        val subordinates = getSubordinates.repository.getSubordinates(includeSecondLevelSubordinates)

        // Each domain subordinate is copied field by field into a SubordinateUIModel, keeping list
        // order.
        val subordinatesUI = subordinates.map { subordinate ->
            SubordinateUIModel(
                id = subordinate.id,
                name = subordinate.name,
                email = subordinate.email,
                position = subordinate.position,
                personnelNumber = subordinate.personnelNumber,
                company = subordinate.company,
                department = subordinate.department,
            )
        }
        return subordinatesUI
    }

    /**
     * Gets the stream of vacations pending user approval. Does not update the
     * `onApprovalVacations` flow in the state.
     */
    fun getOnApprovalVacations(): Flow<PagingData<VacationUIModel>> {
        getOnApprovalVacations.appLogger.logEvent("insurance_get_on_approval")
        val repository = getOnApprovalVacations.repository
        // Each call builds a new Pager. The factory lambda creates a fresh paging source for every
        // load generation, because the Paging library does not reuse a source after it is
        // invalidated. With pageSize 10 and prefetchDistance 7, the next page is requested when
        // the screen comes within 7 items of the loaded edge.
        val pager = Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 7),
            pagingSourceFactory = { OnApprovalVacationsPagingSource(repository) },
        )

        // cachedIn keeps the mapped pages in viewModelScope, so a new collector, such as the
        // screen after a configuration change, gets the loaded pages instead of restarting the
        // load.
        return pager.flow
            .map { pagingData -> pagingData.map { vacation -> vacation.toUIModel() } }
            .cachedIn(viewModelScope)
    }

    /**
     * Gets the stream of the vacations the user applied for. Does not update the `vacations`
     * flow in the state.
     */
    fun getVacations(): Flow<PagingData<VacationUIModel>> {
        getVacations.appLogger.logEvent("insurance_get_vacations")
        val repository = getVacations.repository
        // Uses the same paging setup as getOnApprovalVacations but is backed by
        // VacationsPagingSource. The log event fires once per call, not once per page.
        val pager = Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 7),
            pagingSourceFactory = { VacationsPagingSource(repository) },
        )

        return pager.flow
            .map { pagingData -> pagingData.map { vacation -> vacation.toUIModel() } }
            .cachedIn(viewModelScope)
    }

    /**
     * Runs the initial load and/or refresh of data used to populate the screen. Sets the `showLoader`
     * property to true and false before and after the initial data fetch.
     */
    private suspend fun loadInitialData() {
        // The loader is turned on in its own update so the screen shows it while the suspending
        // fetches below run. It is turned off only in the final update.
        uiState.update { it.copy(showLoader = true) }

        // Must run first, because getLimits and selectedPositionLimits read the positions field
        // that this call sets.
        loadPositions()

        // Limits are fetched for every position.
        val limitsByPosition = getLimits(positions)
        // Stored before selectedPositionLimits is called, because that method reads this field
        // rather than the local map.
        this.limitsByPosition = limitsByPosition

        // indexOfFirst gives -1 when no position is default. That -1 is stored as
        // selectedPositionIndex and, through getOrNull, yields empty limits; the null fallback to
        // index 0 does not apply.
        val selectedPositionIndex = positions.indexOfFirst { it.isDefault }
        val selectedLimits = selectedPositionLimits(selectedPositionIndex)

        // The result decides whether the manager tabs are shown
        val firstLevelSubordinates =
            getSubordinates(includeSecondLevelSubordinates = false)
        // hasAdminRole is assigned only here; refreshOnApprovalVacations and later getSubordinates
        // calls read it.
        hasAdminRole = firstLevelSubordinates.isNotEmpty()

        // All results go out in one update, so the screen never sees positions without their
        // limits or tabs without their streams. getVacations and getOnApprovalVacations each
        // create a new cached Pager here.
        uiState.update {
            it.copy(
                vacations = getVacations(),
                isSecondLevelIncluded = false,
                subordinates = firstLevelSubordinates,
                showManagerTabs = hasAdminRole, // Start with the manager tabs if the user has administrator access
                onApprovalVacations = if (hasAdminRole) getOnApprovalVacations() else null,
                positions = positions,
                selectedPositionIndex = selectedPositionIndex,
                limits = selectedLimits,
                showLoader = false,
                showVacationsPullToRefreshLoader = false,
                showApprovalVacationsPullToRefreshLoader = false,
            )
        }
    }

    /**
     * Removes the currently set success and/or warning popup messages.
     */
    fun clearMessages() {
        // Only the popup ids are cleared; the error message ids keep their values.
        uiState.update {
            it.copy(
                successPopupTextResId = null,
                warningPopupTextResId = null,
            )
        }
    }

    /**
     * Reloads the list of approval vacations, replacing the current Flow within the state.
     */
    fun refreshOnApprovalVacations() {
        // Does nothing for users without hasAdminRole, so their state keeps onApprovalVacations as
        // null.
        if (hasAdminRole) {
            // Swapping in a new Flow makes the screen collect a fresh Pager that loads from the
            // first page. showManagerTabs is always true here because of the check above.
            uiState.update {
                it.copy(
                    showManagerTabs = hasAdminRole,
                    onApprovalVacations = getOnApprovalVacations(),
                )
            }
        }
    }
}
