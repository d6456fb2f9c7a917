package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.compose.runtime.MutableState

/**
 * Effect that passes the picker state to onFocusChanged.
 * If this is the initial call - ignores it and handles all the others
 */
internal class AddressTextFieldFocusChangeEffect(
    private val onFocusChanged: (Boolean) -> Unit,
    private val showPicker: Boolean,
    private val initShowPickerSkipped: MutableState<Boolean>,
) {

    /**
     * The first call only sets the flag, so the state present at first composition never reaches
     * onFocusChanged; every later call forwards showPicker.
     */
    suspend operator fun invoke() {
        val isSkipped = initShowPickerSkipped.value
        if (isSkipped) {
            onFocusChanged(showPicker)
        } else {
            initShowPickerSkipped.value = true
        }
    }
}
