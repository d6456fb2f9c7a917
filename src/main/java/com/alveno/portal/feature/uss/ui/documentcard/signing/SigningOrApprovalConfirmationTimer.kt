/*
 * When confirmation is shown, a launched coroutine passes 30 to secondsLeft, then each second
 * passes back the read value minus one until it reads zero; otherwise only the code is cleared.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing

import androidx.compose.runtime.F0_2
import androidx.compose.runtime.Z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 30-second timer for confirmation sign code
 * start timer from 30
 * when confirmation is not shown, clear code
 */
internal fun startSigningOrApprovalConfirmationTimer(
    showSigningOrApprovalConfirmation: Boolean,
    setCode: (String) -> Unit,
    coroutineScope: CoroutineScope,
    secondsLeft: Z_2
) {

    if (showSigningOrApprovalConfirmation) {
        coroutineScope.launch {
            (secondsLeft as F0_2).k(30L)
            // The captured flag cannot change here, so only the read value ends the loop.
            while (showSigningOrApprovalConfirmation && (secondsLeft as F0_2).j() > 0) {
                delay(1000L)
                (secondsLeft as F0_2).k((secondsLeft as F0_2).j().minus(1))
            }
        }
    } else {
        setCode("")
    }
}
