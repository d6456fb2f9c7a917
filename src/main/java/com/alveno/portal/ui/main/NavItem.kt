/*
 * Defines the fixed set of navigation destinations, each with selected and unselected icons, a
 * label string resource and a route string. Home and Profile are singletons, while Services and
 * News are data classes carrying an optional, mutable payload of a service code or news details.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.R
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.domain.model.settings.ServiceCode

sealed class NavItem(
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val labelRes: Int,
    val route: String,
) {

    data object Home : NavItem(
        selectedIcon = R.drawable.homeSelected,
        unselectedIcon = R.drawable.homeUnselected,
        labelRes = R.string.navHome,
        route = "NavHome",
    )

    data object Profile : NavItem(
        selectedIcon = R.drawable.profileSelected,
        unselectedIcon = R.drawable.profileUnselected,
        labelRes = R.string.navProfile,
        route = "NavProfile",
    )

    data class Services(
        var service: ServiceCode? = null,
    ) : NavItem(
        selectedIcon = R.drawable.servicesSelected,
        unselectedIcon = R.drawable.servicesUnselected,
        labelRes = R.string.navServices,
        route = "NavServices",
    )

    data class News(
        var newsDetailsNavData: NewsDetailsNavData? = null,
    ) : NavItem(
        selectedIcon = R.drawable.newsSelected,
        unselectedIcon = R.drawable.newsUnselected,
        labelRes = R.string.navNews,
        route = "NavNews",
    )
}
