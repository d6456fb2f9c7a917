package com.alveno.portal.feature.uss.ui.documentcard.deeplinking

import android.app.Activity
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Blocks screenshots and recording while the screen is started.
 */
internal class SecureWindowObserver(private val activity: Activity): Function2<LifecycleOwner, Lifecycle.Event, Unit> {

    override operator fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            activity.window.setFlags(FLAG_SECURE, FLAG_SECURE)
        } else if (event == Lifecycle.Event.ON_STOP) {
            // The flag is cleared on stop, not pause, so it stays set while the app is still visible
            // but paused.
            activity.window.clearFlags(FLAG_SECURE)
        }

    }
}
