/*
 * While the activity is resumed, collects viewModel.state and calls onAuthorized or onUnauthorized
 * on every emission.
 */
package com.alveno.portal.feature.core.baseauth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun BaseAuthorizedActivity.observeAuthorization() {
    lifecycleScope.launch {
        // Collection is cancelled when the activity leaves RESUMED and restarted on each resume.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                viewModel.state.collect {
                    // A null state counts as unauthorized.
                    if (it?.isAuth == true) onAuthorized() else onUnauthorized()
                }
            }
        }
    }
}
