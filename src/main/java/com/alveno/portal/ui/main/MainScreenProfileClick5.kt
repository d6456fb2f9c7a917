/*
 * Adapts a no-argument click callback by forwarding every invocation to the captured view model's
 * onProfileClick.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.ui.MainViewModel
import kotlin.jvm.internal.Lambda

internal class MainScreenProfileClick5(private val mainViewModel: MainViewModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        mainViewModel.onProfileClick()
    }
}
