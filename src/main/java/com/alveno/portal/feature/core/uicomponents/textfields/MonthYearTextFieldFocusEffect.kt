/*
 * Skips the first call by only setting the flag, then reports showPicker as focus on later calls.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.runtime.MutableState

internal fun monthYearTextFieldFocusEffect(
  onFocusChanged: (Boolean) -> Unit,
  showPicker: Boolean,
  initShowPickerSkipped: MutableState<Boolean>
) {
  // initShowPickerSkipped must be kept between calls, or no call is ever forwarded.
  if (initShowPickerSkipped.value) {
    onFocusChanged.invoke(showPicker)
  } else {
    initShowPickerSkipped.value = true
  }
}
