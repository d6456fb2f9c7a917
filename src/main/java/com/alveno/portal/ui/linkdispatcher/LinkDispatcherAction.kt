package com.alveno.portal.ui.linkdispatcher

import androidx.navigation.navOptions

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
        0 -> activity.navController.navigate("documents", navOptions { launchSingleTop = true })

        1 -> activity.openDestinationActivity()
        else -> activity.onAuthorizationChanged(true)
    }
}
