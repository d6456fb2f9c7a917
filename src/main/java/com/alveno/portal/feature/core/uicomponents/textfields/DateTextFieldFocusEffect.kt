/*
 * Forwards the picker's visibility to onFocusChanged on each call after the first.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.runtime.MutableState

internal fun dateTextFieldFocusEffect(
  onFocusChanged: (Boolean) -> Unit,
  showPicker: Boolean,
  initShowPickerSkipped: MutableState<Boolean>
) {
  // The flag must outlive calls, since a state that starts false on every call would swallow every
  // call.
  if (initShowPickerSkipped.value) {
    onFocusChanged.invoke(showPicker)
  } else {
    initShowPickerSkipped.value = true
  }
}
