/*
 * Runs the callback only when the ready state reads true.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing

import androidx.compose.runtime.b0

private fun invokeWhenAutofillReady(onReady: () -> Unit, ready: b0<Boolean>) {
    if (ready.value) {
        onReady()
    }
}
