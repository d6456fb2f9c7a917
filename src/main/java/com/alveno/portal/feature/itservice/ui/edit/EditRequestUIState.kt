/*
 * Holds one immutable snapshot of the request edit screen: field values with their validation
 * results, the urgency choices, loader and save flags, and one-time signals for scrolling, errors,
 * popups, navigation and leave warnings.
 */
package com.alveno.portal.feature.itservice.ui.edit

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import uimodel.AddressField

/**
 * Only four properties have defaults, so every construction must pass all the others; the view
 * model's initial state is one complete example.
 */
data class EditRequestUIState(
    val isLoading: Boolean = false,
    val showOnTopLoader:Boolean,
    val isSaveEnabled: Boolean,
    val address: AddressField?,
    val addressValidationResult: ValidationResult,
    val showAddressBottomSheet: Boolean = false,
    val room: String,
    val roomValidationResult: ValidationResult,
    val urgencies: List<UrgencyUIModel>,
    val urgencyValue: UrgencyUIModel?,
    val title: String,
    val titleValidationResult: ValidationResult,
    val description: String,
    val descriptionValidationResult: ValidationResult,
    val scrollTo: RequestField?,
    val errorMessageTitle: Int?,
    val errorMessage: Int?,
    val errorMessageArg: String? = null,
    val navigateToRequest: String?,
    val popupTextResId: Int?,
    val navigateBack: Boolean,
    val needToShowNavigateBackWarning: Boolean,
    val showLooseDataWarning: Boolean = false,
)
