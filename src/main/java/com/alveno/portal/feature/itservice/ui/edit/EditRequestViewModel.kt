/*
 * Drives the request edit screen by keeping one EditRequestUIState in a MutableStateFlow and
 * exposing it read-only. Two EditRequest values back the logic: savedRequest is the baseline and
 * updatedRequest holds the current values. The validators mark mandatory fields from
 * updatedRequest, and refreshSaveState then copies those values into the state and derives the
 * save and back-warning flags from the validation results. Both requests are lateinit, so they
 * must be assigned before any validator or refreshSaveState runs.
 */
package com.alveno.portal.feature.itservice.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.itservice.model.EditRequest
import com.alveno.portal.feature.core.uicomponents.textfields.MandatoryErrorValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.itservice.domain.usecase.CreateRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfo
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import com.alveno.portal.feature.itservice.ui.model.toUIModel
import uimodel.AddressField
import app.analytics.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditRequestViewModel(
    savedStateHandle: SavedStateHandle,
    val getUserInfo: GetUserInfo,
    val createRequest: CreateRequest,
    val appLogger: AppLogger,
) : ViewModel() {

    /**
     * Falls back to an empty string when nothing is stored under the key; description below does
     * the same.
     */
    val title: String = savedStateHandle.get<String>("title") ?: ""
    val description: String = savedStateHandle.get<String>("description") ?: ""

    /**
     * Current values that every validator and refreshSaveState read; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var updatedRequest: EditRequest
    /**
     * Baseline that updatedRequest is compared with to decide whether anything changed.
     */
    lateinit var savedRequest: EditRequest

    /**
     * Starts with empty fields, every validation passing, MEDIUM urgency preselected and saving
     * disabled, so no error shows before the first validation.
     */
    val mutableState =
        MutableStateFlow(
            EditRequestUIState(
                isLoading = false,
                showOnTopLoader = false,
                isSaveEnabled = false,
                address = null,
                addressValidationResult = SuccessValidationResult,
                room = "",
                roomValidationResult = SuccessValidationResult,
                urgencies = UrgencyUIModel.entries,
                urgencyValue = UrgencyUIModel.MEDIUM,
                title = "",
                titleValidationResult = SuccessValidationResult,
                description = "",
                descriptionValidationResult = SuccessValidationResult,
                scrollTo = null,
                errorMessageTitle = null,
                errorMessage = null,
                navigateToRequest = null,
                popupTextResId = null,
                navigateBack = false,
                needToShowNavigateBackWarning = false
            )
        )
    val uiState: StateFlow<EditRequestUIState> = mutableState.asStateFlow()

    init {
        appLogger.logEvent("itservice_edit_view")

        // The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadUserInfo()
        }
    }

    fun saveRequest() {
        runSaveRequest()
    }

    fun showErrorMessage() {
        // Also hides the top loader; errorMessageTitle keeps whatever value it had.
        mutableState.update { oldState ->
            oldState.copy(
                showOnTopLoader = false,
                // id строкового ресурса
                errorMessage = 2131886319
            )
        }
    }

    /**
     * With showErrors false the result is always success, which clears an earlier error; with
     * true, only a null address fails.
     */
    fun validateAddress(showErrors: Boolean) {
        mutableState.update { oldState ->
            oldState.copy(
                addressValidationResult = if (showErrors && updatedRequest.address == null) {
                    MandatoryErrorValidationResult.INSTANCE
                } else {
                    SuccessValidationResult
                }
            )
        }
    }

    /**
     * Blank counts as missing: a description of three spaces with showErrors true gives the
     * mandatory error.
     */
    fun validateDescription(showErrors: Boolean) {
        mutableState.update { oldState ->
            oldState.copy(
                descriptionValidationResult = if (showErrors && updatedRequest.description.isNullOrBlank()) {
                    MandatoryErrorValidationResult.INSTANCE
                } else {
                    SuccessValidationResult
                }
            )
        }
    }

    /**
     * Same rule as the description: a null or blank room fails only when showErrors is true.
     */
    fun validateRoom(showErrors: Boolean) {
        mutableState.update { oldState ->
            oldState.copy(
                roomValidationResult = if (showErrors && updatedRequest.room.isNullOrBlank()) {
                    MandatoryErrorValidationResult.INSTANCE
                } else {
                    SuccessValidationResult
                }
            )
        }
    }

    /**
     * Same rule for the title: a null or blank title fails only when showErrors is true.
     */
    fun validateTitle(showErrors: Boolean) {
        mutableState.update { oldState ->
            oldState.copy(
                titleValidationResult = if (showErrors && updatedRequest.title.isNullOrBlank()) {
                    MandatoryErrorValidationResult.INSTANCE
                } else {
                    SuccessValidationResult
                }
            )
        }
    }

    /**
     * Saving needs a real difference from savedRequest and all four validations passing, while the
     * back warning ignores address and urgency.
     */
    fun refreshSaveState() {
        val request = updatedRequest
        // Optimistic loop: compareAndSet writes only if the state still equals the snapshot read
        // here; otherwise the values are recomputed from the newer state, so a concurrent update
        // is not overwritten.
        while (true) {
            val oldState = mutableState.value
            val currentState = mutableState.value
            val isSaveEnabled = savedRequest != updatedRequest
                    && currentState.addressValidationResult == SuccessValidationResult
                    && currentState.roomValidationResult == SuccessValidationResult
                    && currentState.titleValidationResult == SuccessValidationResult
                    && currentState.descriptionValidationResult == SuccessValidationResult

            val address = request.address?.let {
                AddressField(
                    id = it.id,
                    text = it.text
                )
            }
            val room = request.room
            val urgency = request.urgency.toUIModel()
            val title = request.title
            val description = request.description

            // адрес и срочность не учитываются при поиске несохранённых изменений
            val savedCopy = savedRequest.copy()
            // Example: if only the urgency changed, both copies are equal here, so hasChanges is
            // false and no back warning appears, yet isSaveEnabled can still be true.
            val hasChanges = savedCopy != updatedRequest.copy(
                address = savedCopy.address,
                urgency = savedCopy.urgency
            )

            // Returns on success; a failed swap leaves the state untouched and the loop runs
            // again.
            if (mutableState.compareAndSet(
                    oldState,
                    oldState.copy(
                        isSaveEnabled = isSaveEnabled,
                        address = address,
                        room = room,
                        urgencyValue = urgency,
                        title = title,
                        description = description,
                        needToShowNavigateBackWarning = hasChanges

                    )
                )
            ) return
        }
    }
}
