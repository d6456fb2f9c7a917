package com.alveno.portal.ui.linkdispatcher

import androidx.navigation.navOptions
import app.ui.navigation.ScreenSetupFunction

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
        0 -> activity.navController.navigate("documents", navOptions(ScreenSetupFunction(20)))

        1 -> activity.logout()
        else -> activity.handleIntent(true)
    }
}
