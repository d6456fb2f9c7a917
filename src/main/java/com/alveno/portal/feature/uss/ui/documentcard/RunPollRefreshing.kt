package com.alveno.portal.feature.uss.ui.documentcard

import kotlinx.coroutines.delay

private const val POLL_REFRESHING_INTERVAL = 3000L

// Runs until the calling coroutine is cancelled.
private suspend fun runPollRefreshing(pollRefreshing: () -> Unit) {
    while (true) {
        pollRefreshing()
        // Refreshes first, then waits 3 seconds between calls.
        delay(POLL_REFRESHING_INTERVAL)
    }
}
