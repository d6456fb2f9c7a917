package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.runtime.MutableState as b0

internal fun dateTextFieldFocusEffect(
  onFocusChanged: (Boolean) -> Unit,
  showPicker: Boolean,
  initShowPickerSkipped: b0<Boolean>
) {
  // Skips the first call so initial composition does not report a focus change.
  if (initShowPickerSkipped.value) {
    onFocusChanged.invoke(showPicker)
  } else {
    initShowPickerSkipped.value = true
  }
}
