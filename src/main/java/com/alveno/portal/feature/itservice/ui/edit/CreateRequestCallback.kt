/*
 * Routes edit-screen events for an IT service request into EditRequestViewModel. The integer kind,
 * fixed at construction, chooses which event an instance handles. Text and selection events write
 * into updatedRequest, rerun the matching validation and then call refreshSaveState, so the save
 * state tracks the latest edit. The user-info result seeds savedRequest and updatedRequest, and
 * the create result publishes the new request id through mutableState; both report failures
 * through appLogger and showErrorMessage.
 */
package com.alveno.portal.feature.itservice.ui.edit

import uimodel.AddressField
import com.alveno.portal.feature.itservice.domain.model.Urgency
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import kotlinx.coroutines.flow.update
import app.itservice.model.Address
import app.itservice.model.EditRequest
import app.itservice.model.RequestDefaults
import app.itservice.model.UserInfo2

// Each kind is one of the edit screen's callbacks bound to the view model
class CreateRequestCallback(
    val viewModel: EditRequestViewModel,
    val kind: Int,
) : (Any?) -> Any {
    /**
     * The value's runtime type must match what the kind expects (String, Boolean, AddressField,
     * UrgencyUIModel or a Result), otherwise the cast throws ClassCastException before any state
     * changes.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val description = value as String
                viewModel.updatedRequest.description = description
                viewModel.validateDescription(showErrors = true)
                viewModel.refreshSaveState()
            }

            // Boolean kinds validate on the negation: passing false reruns description validation
            // with showErrors = true, while passing true gives showErrors = false.
            1 -> viewModel.validateDescription(showErrors = !(value as Boolean))

            2 -> {
                val address = value as AddressField
                // Only the id and text of the picked address are kept, and unlike the text fields
                // no validation call follows.
                viewModel.updatedRequest.address = Address(address.id, address.text)
                viewModel.refreshSaveState()
            }

            3 -> viewModel.validateAddress(showErrors = !(value as Boolean))

            4 -> {
                val room = value as String
                viewModel.updatedRequest.room = room
                viewModel.validateRoom(showErrors = true)
                viewModel.refreshSaveState()
            }

            5 -> viewModel.validateRoom(showErrors = !(value as Boolean))

            6 -> {
                val urgency = value as UrgencyUIModel
                // The when is exhaustive over UrgencyUIModel, so a new constant there stops
                // compiling until it is mapped to a domain Urgency here.
                viewModel.updatedRequest.urgency = when (urgency) {
                    UrgencyUIModel.LOW -> Urgency.LOW
                    UrgencyUIModel.MEDIUM -> Urgency.MEDIUM
                    UrgencyUIModel.HIGH -> Urgency.HIGH
                    UrgencyUIModel.URGENT -> Urgency.URGENT
                }
                viewModel.refreshSaveState()
            }

            7 -> {
                val title = value as String
                viewModel.updatedRequest.title = title
                viewModel.validateTitle(showErrors = true)
                viewModel.refreshSaveState()
            }

            8 -> viewModel.validateTitle(showErrors = !(value as Boolean))

            9 -> {
                val result = value as Result<UserInfo2>
                if (result.isSuccess) {
                    val userInfo = result.getOrThrow()
                    viewModel.mutableState.update { state ->
                        state.copy(isLoading = true)
                    }
                    // The baseline request is blank except for the default urgency and the
                    // address, which is taken from the user's userUnitId.
                    viewModel.savedRequest = EditRequest(
                        title = "",
                        address = userInfo.workAddress,
                        room = "",
                        urgency = RequestDefaults.URGENCY,
                        description = "",
                    )
                    // updatedRequest starts as a copy of the baseline and then takes the title and
                    // description already held by the view model, so text typed before the user
                    // info arrived is kept.
                    viewModel.updatedRequest = viewModel.savedRequest.copy()
                    viewModel.updatedRequest.title = viewModel.title
                    viewModel.updatedRequest.description = viewModel.description
                    viewModel.refreshSaveState()
                    viewModel.mutableState.update { state ->
                        state.copy(isLoading = false)
                    }
                }
                // exceptionOrNull is non-null only for a failed Result, so exactly one of the
                // success and failure blocks runs.
                result.exceptionOrNull()?.let { throwable ->
                    viewModel.appLogger.logError(
                        tag = "itservice_get_user_info",
                        message = "no message",
                        throwable = throwable,
                    )
                    viewModel.showErrorMessage()
                }
            }

            else -> {
                // Any kind other than 0 to 9, negative ones included, is treated as the
                // create-request result.
                val result = value as Result<String>
                if (result.isSuccess) {
                    val requestId = result.getOrThrow()
                    viewModel.appLogger.logEvent("ITservicesRequest_create", null)
                    // isLoading is cleared and createdRequestId is set in one update, so observers
                    // see both changes together.
                    viewModel.mutableState.update { state ->
                        state.copy(
                            isLoading = false,
                            navigateToRequest = requestId,
                        )
                    }
                }
                result.exceptionOrNull()?.let { throwable ->
                    viewModel.appLogger.logError(
                        tag = "itservice_create_request",
                        message = "no message",
                        throwable = throwable,
                    )
                    viewModel.showErrorMessage()
                }
            }
        }
        return Unit
    }
}
