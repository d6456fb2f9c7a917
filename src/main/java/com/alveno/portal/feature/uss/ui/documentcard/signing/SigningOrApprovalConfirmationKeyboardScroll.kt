/*
 * Only while the keyboard state reads true, waits 500 ms and then passes the column state the
 * itemCount value minus one; otherwise does nothing.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing

import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.N0_2
import androidx.compose.runtime.Y_2
import kotlinx.coroutines.delay

/** When keyboard open, scroll to the last item on screen */
private suspend fun scrollToLastItemWhenKeyboardOpen(
    columnState: o_2, itemCount: Y_2, isKeyboardOpen: N0_2<Boolean>
) {
    if (isKeyboardOpen.value) {
        delay(timeMillis = 500)
        // A value of 5 passes 4; a value of 0 passes -1.
        columnState.j((itemCount as D0_2).j().minus(other = 1))
    }
}
