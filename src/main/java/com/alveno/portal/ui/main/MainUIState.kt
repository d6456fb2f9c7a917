/*
 * Holds one immutable snapshot of the main screen's state: the selected bottom-bar item, the
 * dialog and logout flags, and the navigateTo flags, where the service and news flags come with
 * nullable targets. As a data class, it compares by value and supports copy() with changed fields.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData

data class MainUIState(
    val activeBottomBarItem: NavItem?,
    val reselectBottomBarItem: Boolean,
    val showExpiredTokenDialog: Boolean,
    val showLogoutButton: Boolean?,
    val showLogoutDialog: Boolean,
    val showUnauthorizedUI: Boolean,
    val navigateToBusinessCard: Boolean,
    val navigateToHome: Boolean,
    val navigateToServices: Boolean,
    val serviceToOpen: ServiceCode?,
    val navigateToNews: Boolean,
    val newsToOpen: NewsDetailsNavData?,
    val navigateToProfile: Boolean,
    val navigateToLogin: Boolean,
)
