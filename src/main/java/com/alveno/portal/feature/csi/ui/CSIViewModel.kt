/*
 * Holds the survey screen state as a read-only StateFlow and logs a csi_view event once per view
 * model instance. Submitting hands off to the SubmitValuation use case on viewModelScope.
 * resetValuationIfExpired reads the stored cancel and submit timestamps to decide whether to clear
 * the selected mark.
 */
package com.alveno.portal.feature.csi.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import util.Preconditions
import valuation.CancelValuation
import valuation.IsNeedToTriggerValuation
import valuation.SubmitValuation
import version.GetAppVersionNameUseCase

class CSIViewModel(
    private val getAppVersionNameUseCase: GetAppVersionNameUseCase,
    private val cancelValuation: CancelValuation,
    private val submitValuation: SubmitValuation,
    private val isNeedToTriggerValuation: IsNeedToTriggerValuation,
    appLogger: AppLogger
) : ViewModel() {

    private val _uiState = MutableStateFlow(CsiUiState())
    val uiState: StateFlow<CsiUiState> = _uiState.asStateFlow()

    init {
        appLogger.logEvent("csi_view")
    }

    /**
     * The returned Job lets the caller wait for or cancel the submit, and it is cancelled along
     * with viewModelScope.
     */
    fun submitValuation(): Job = viewModelScope.launch {
        submitValuation.submitCsiCoroutine()
    }

    fun resetValuationIfExpired() {

        val isProd = BuildConfig.FLAVOR.contains("prod")

        val canceledTimeStamp = isNeedToTriggerValuation.repository.localDataSource.preferences.fetchLong(
            "csi_cancel_time"
        )
        val canceledDate = canceledTimeStamp?.let { Date(it) }
        // Prod flavors allow 7 days after a cancel and 90 after a submit, while other flavors use
        // 1 and 2.
        val cancelRange = if (isProd) 7 else 1

        // an old cancel updates the state right away; otherwise the last submit decides
        if (canceledDate == null ||
                Preconditions.daysBetween(canceledDate, Date(), false) < cancelRange) {

            val submittedTimeStamp =
                isNeedToTriggerValuation.repository.localDataSource.preferences.fetchLong(
                    "csi_submit_time"
                )
            val submittedDate = submittedTimeStamp?.let { Date(it) }
            val submitRange = if (isProd) 90 else 2

            val submittedRecently = submittedDate == null ||
                    Preconditions.daysBetween(submittedDate, Date(), false) < submitRange

            // keep the state while the last submit is recent, unless there is no history at all
            if (submittedRecently && (canceledDate != null || submittedDate != null)) {
                return
            }
        }

        // Reached when the cancel is at least cancelRange days old, when neither timestamp exists,
        // or when a submit exists and is at least submitRange days old. For example, in prod a
        // cancel 3 days ago passes the first check, but a submit 100 days ago fails 100 < 90, so
        // selectedMark is cleared.
        _uiState.update { currentState ->
            currentState.copy(selectedMark = null)
        }
    }
}
