/*
 * Calls onFocusChanged with showPicker on every call except the first, which only sets the flag.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.runtime.MutableState

internal fun yearTextFieldFocusEffect(
  onFocusChanged: (Boolean) -> Unit,
  showPicker: Boolean,
  initShowPickerSkipped: MutableState<Boolean>
) {
  // A flag recreated as false on every call would block every call.
  if (initShowPickerSkipped.value) {
    onFocusChanged.invoke(showPicker)
  } else {
    initShowPickerSkipped.value = true
  }
}
