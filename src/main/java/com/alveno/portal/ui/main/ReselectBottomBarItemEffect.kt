/*
 * Repeats the click action of the active bottom bar item when MainUIState flags a reselect, then
 * clears that flag. The dispatch mirrors bottomBarItemEffect, so both paths reach the same
 * MainViewModel handlers.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.ui.MainViewModel
import kotlinx.coroutines.flow.update

internal suspend fun reselectBottomBarItemEffect(
    activeBottomBarItem: BottomBarItem,
    mainViewModel: MainViewModel,
    uiState: State<MainUIState>
) {
    if (uiState.value.reselectBottomBarItem) {
        // Each item kind calls its own handler, and the news and services items pass their stored
        // data.
        when (activeBottomBarItem) {
            NavHomeItem.HOME -> mainViewModel.onHomeClick()
            is NewsNavItem -> mainViewModel.onNewsClick(activeBottomBarItem.newsDetailsNavData)
            is NavServicesItem -> mainViewModel.onServicesClick(activeBottomBarItem.serviceCode)
            is NavProfileItem -> mainViewModel.onProfileClick()
        }

        // Resetting the flag limits each reselect request to one handler call, even if the effect
        // runs again.
        mainViewModel.mutableState.update {
            it.copy(reselectBottomBarItem = false)
        }
    }
}
