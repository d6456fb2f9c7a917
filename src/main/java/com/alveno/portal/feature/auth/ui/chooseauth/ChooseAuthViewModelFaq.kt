package com.alveno.portal.feature.auth.ui.chooseauth

import kotlinx.coroutines.flow.update

// The FAQ is requested for the current locale on every update attempt.
internal suspend fun ChooseAuthViewModel.loadFaq() {
    // The locale is read at call time, so a locale change shows on the next load.
    state.update { it.copy(faq = getFAQ.useCase(localeProvider.getCurrentLocale())) }
}
