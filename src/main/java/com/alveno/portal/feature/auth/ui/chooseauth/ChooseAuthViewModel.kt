/*
 * Keeps the choose-auth screen state in a MutableStateFlow and exposes it read-only as uiState. At
 * creation, one coroutine runs its steps in order: it clears news, loads user personal data,
 * checks whether alternative auth is active, fetches the FAQ for the current locale and then
 * publishes the flag. The FAQ is only cached at first; showFAQ copies it into the state and
 * resetAlternativeAuth clears it.
 */
package com.alveno.portal.feature.auth.ui.chooseauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.GetFAQUseCase
import auth.IsIdGovUAActiveUseCase
import com.alveno.portal.feature.news.domain.usecase.ClearAllNews
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger
import app.usecase.LoadUserPersonalDataUseCase

class ChooseAuthViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    val clearAllNews: ClearAllNews,
    private val isIdGovUAActive: IsIdGovUAActiveUseCase,
    private val getFAQ: GetFAQUseCase,
    private val loadUserPersonalData: LoadUserPersonalDataUseCase,
    private val appLogger: AppLogger,
) : ViewModel() {

    /**
     * The screen starts with alternative auth off, no FAQ and no error.
     */
    val state = MutableStateFlow(
        ChooseAuthUIState(
            showProgress = false,
            faq = null,
            isAlternativeAuthEnabled = false,
            errorMessage = null,
        ),
    )

    val uiState = state.asStateFlow()

    init {
        // The steps run in order in one coroutine; the FAQ is kept for showFAQ and the
        // alternative-auth flag is published.
        viewModelScope.launch {
            clearAllNews.execute()
            loadUserData()
            // If this call or getFAQ throws, the coroutine ends before the update, so the flag
            // stays false.
            val showAlternativeAuth = isIdGovUAActive()
            faqContent = getFAQ(getCurrentLocaleUseCase.invoke())
            state.update {
                it.copy(
                    isAlternativeAuthEnabled = showAlternativeAuth,
                )
            }
        }
    }

    fun resetState() {
        state.update { it.copy(showProgress = false) }
    }

    suspend fun loadUserData() {
        try {
            loadUserPersonalData()
        } catch (ex: Exception) {
            // A null exception message becomes an empty string, so errorMessage is still set to a
            // non-null value.
            showError(ex.message ?: "")
        }
    }

    fun showError(message: String) {
        state.update { it.copy(errorMessage = message) }
    }

    /** The FAQ loaded at start, shown in the FAQ dialog until resetAlternativeAuth closes it. */
    private var faqContent: String? = null

    fun showFAQ() {
        // If init has not reached the FAQ step yet, faqContent is still null and this sets faq to
        // null.
        state.update { it.copy(faq = faqContent) }
    }

    fun resetAlternativeAuth() {
        state.update { it.copy(faq = null) }
    }

    /**
     * This clears errorMessage only and leaves showProgress unchanged.
     */
    fun hideProgress() {
        state.update { it.copy(errorMessage = null) }
    }
}
