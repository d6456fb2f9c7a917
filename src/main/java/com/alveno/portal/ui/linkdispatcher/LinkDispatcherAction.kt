package com.alveno.portal.ui.linkdispatcher

import launcher.IntentLauncher

// Actions handed out by the link dispatcher, chosen by mode
class LinkDispatcherAction(
    private val activity: LinkDispatcherActivity,
    private val mode: Int,
) : () -> Unit {
    /**
     * Mode 0 opens documents, 1 logs out, and any other value reruns link handling as if coming
     * from the auth check.
     */
    override operator fun invoke(): Unit = when (mode) {
        // The link dispatcher's graph has no documents route: the main screen opens them, as its "openUss" extra asks.
        0 -> IntentLauncher.openActivity(activity, false, openUss = true)

        1 -> activity.openDestinationActivity()
        else -> activity.onAuthorizationChanged(true)
    }
}
