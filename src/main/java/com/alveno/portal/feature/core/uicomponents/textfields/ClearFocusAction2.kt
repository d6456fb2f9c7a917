package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction2(
    val focusManager: FocusManager,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Both kinds do the same thing: clear focus, with the argument ignored.
     */
    override fun invoke(p1: Any?): Any? {
        // The argument (keyboard action scope or callback value) is not used
        when (kind) {
            0 -> {
                focusManager.clearFocus()
            }
            else -> {
                focusManager.clearFocus()
            }
        }
        return Unit
    }
}
