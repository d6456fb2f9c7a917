/*
 * Stores in the view model's state a flow that maps the user with main position to
 * BusinessCardData and skips null users, along with the current year. The flow is only stored
 * here; it is not collected.
 */
package com.alveno.portal.feature.businesscard.ui

import card.BusinessCardData
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

suspend fun OnCardShownCollect(viewModel: BusinessCardViewModel) {
    viewModel.mutableState.update { current ->
        // The user flow itself is kept in the state; the dialog collects it.
        val userInfo = viewModel.getUserWithMainPosition().mapNotNull { it?.let { user -> BusinessCardData(user) } }
        // The year comes from the default time zone, so it follows the device's local date.
        val currentYear = Calendar
            .getInstance()
            .apply { time = Date() }
            .get(Calendar.YEAR)
        current.copy(
            userInfo = userInfo,
            currentYear = currentYear,
        )
    }
}
