package com.alveno.portal.feature.itservice.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.itservice.model.EditRequest
import com.alveno.portal.feature.core.uicomponents.textfields.MandatoryErrorValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.itservice.domain.usecase.CreateRequestUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfoUseCase
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import uimodel.AddressField
import logging.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EditRequestViewModel(
    savedStateHandle: SavedStateHandle,
    private val getUserInfo: GetUserInfoUseCase,
    private val createRequest: CreateRequestUseCase,
    private val appLogger: AppLogger,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, and the initial request stores that empty string
     * as-is rather than null.
     */
    val title: String = savedStateHandle.get<String>("title") ?: ""
    val description: String = savedStateHandle.get<String>("description") ?: ""

    /**
     * Both requests are assigned only after user info loads. Calling validate* or saveRequest
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var updatedRequest: EditRequest
    private lateinit var savedRequest: EditRequest

    private val mutableState =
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
        // Logged once per view model instance, not on each recomposition.
        appLogger.logEvent("itservice_edit_view")

        viewModelScope.launch {
            performInitialState()
        }
    }

    /**
     * Address and room come from the profile, while title and description come from navigation
     * arguments. Both snapshots start as the same object, so save stays disabled until an edit
     * makes them differ. A failure here leaves both requests uninitialised.
     */
    private suspend fun performInitialState() {
        getUserInfo(ignoreCache = false).handle(
            onSuccess = { userInfo ->
                val request = EditRequest(
                    address = userInfo.address,
                    room = userInfo.room,
                    title = title,
                    urgency = null,
                    description = description
                )
                savedRequest = request
                updatedRequest = request
                mutableState.update { oldState ->
                    oldState.copy(
                        isLoading = false,
                        address = userInfo.address?.let {
                            AddressField(
                                id = it.id,
                                text = it.text
                            )
                        },
                        room = request.room.orEmpty(),
                        title = request.title.orEmpty(),
                        description = request.description.orEmpty(),
                    )
                }
                refreshSaveState()
            },
            onError = { showErrorMessage() })
    }

    fun saveRequest() {
        viewModelScope.launch {
            performSaveRequest()
        }
    }

    /**
     * showOnTopLoader is cleared only by the error path. On success it stays set while the screen
     * navigates away.
     */
    private suspend fun performSaveRequest(){
        mutableState.update { oldState ->
            oldState.copy(showOnTopLoader = true)
        }
        // It always submits updatedRequest and does nothing for a picked category.
        createRequest(updatedRequest).handle(
            onSuccess = {
                mutableState.update { oldState ->
                    oldState.copy(
                        isLoading = false,
                        // id строкового ресурса
                        popupTextResId = 2131887110,
                        navigateToRequest = it
                    )
                }
            },
            onPickedCategory = {},
            onError = { showErrorMessage() }
        )
    }

    private fun showErrorMessage() {
        mutableState.update { oldState ->
            oldState.copy(
                showOnTopLoader = false,
                // id строкового ресурса
                errorMessage = 2131886319
            )
        }
    }

    /**
     * With showErrors false the field is reset to success whatever its value, so errors appear
     * only when the caller asks for them.
     */
    fun validateAddress(showErrors: Boolean) {
        mutableState.update { oldState ->
            oldState.copy(
                addressValidationResult = if (showErrors && updatedRequest.address == null) {
                    MandatoryErrorValidationResult
                } else {
                    SuccessValidationResult
                }
            )
        }
    }

    fun validateDescription(showErrors: Boolean) {
        mutableState.update { oldState ->
            oldState.copy(
                descriptionValidationResult = if (showErrors && updatedRequest.description.isNullOrBlank()) {
                    MandatoryErrorValidationResult
                } else {
                    SuccessValidationResult
                }
            )
        }
    }

    fun validateRoom(showErrors: Boolean) {
        mutableState.update { oldState ->
            oldState.copy(
                roomValidationResult = if (showErrors && updatedRequest.room.isNullOrBlank()) {
                    MandatoryErrorValidationResult
                } else {
                    SuccessValidationResult
                }
            )
        }
    }

    fun validateTitle(showErrors: Boolean) {
        mutableState.update { oldState ->
            oldState.copy(
                titleValidationResult = if (showErrors && updatedRequest.title.isNullOrBlank()) {
                    MandatoryErrorValidationResult
                } else {
                    SuccessValidationResult
                }
            )
        }
    }

    private fun refreshSaveState() {
        val request = updatedRequest
        while (true) {
            val oldState = mutableState.value
            // This reads the same value as oldState, so the validation checks use the snapshot
            // that the compareAndSet below guards.
            val currentState = mutableState.value
            // Save is enabled only when the edited request differs from the loaded one in any
            // field, address and urgency included, and all four fields currently validate.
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
            val urgency = android.support.v4.media.session.a_2.A(request.urgency)
            val title = request.title
            val description = request.description

            // адрес и срочность не учитываются при поиске несохранённых изменений
            val savedCopy = savedRequest.copy()
            // Change detection copies the saved address and urgency into the compared request, so
            // only room, title and description decide whether the back warning is needed.
            val hasChanges = savedCopy != updatedRequest.copy(
                address = savedCopy.address,
                urgency = savedCopy.urgency
            )

            // compareAndSet against the snapshot read at the loop start. If another update landed
            // meanwhile, the loop recomputes from the fresh value instead of overwriting it, and
            // it returns only once a write succeeds.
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
