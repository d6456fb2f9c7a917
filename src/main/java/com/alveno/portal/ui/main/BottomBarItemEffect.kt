/*
 * Maps the active bottom bar item to its MainViewModel click handler, passing along any data the
 * item carries.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.ui.MainViewModel

internal suspend fun bottomBarItemEffect(
    activeBottomBarItem: BottomBarItem,
    mainViewModel: MainViewModel
) {
    when (activeBottomBarItem) {
        // NavHomeItem.HOME is compared by equality, while the other branches are type checks that
        // smart-cast the item to read its own payload.
        NavHomeItem.HOME -> mainViewModel.onHomeClick()
        is NewsNavItem -> mainViewModel.onNewsClick(activeBottomBarItem.newsDetailsNavData)
        is NavServicesItem -> mainViewModel.onServicesClick(activeBottomBarItem.serviceCode)
        is NavProfileItem -> mainViewModel.onProfileClick()
    }
}
