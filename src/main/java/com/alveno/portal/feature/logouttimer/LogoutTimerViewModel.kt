/*
 * Holds the state for an automatic logout timer: a two-flag UI state saying whether the warning
 * dialog shows and whether to go to sign-in. Scheduling puts a task on a java.util.Timer 45
 * seconds ahead and cancels any earlier task first. logout signs the user out in viewModelScope
 * and then sets the sign-in flag. Both act only when timerEnabled is true and the user is
 * authorised; scheduling also needs the dialog to be hidden. reset and dismissTimer each clear one
 * flag, and onCleared cancels the task and the timer.
 */
package com.alveno.portal.feature.logouttimer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.data.core.usecases.SignOut
import com.alveno.portal.domain.auth.AuthException
import com.alveno.portal.feature.home.promos.PromoRotationTask
import app.analytics.AppLogger
import java.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LogoutTimerViewModel(
    private val appLogger: AppLogger,
    private val isUserAuthorized: IsUserAuthorisedUseCase,
    private val signOut: SignOut,
) : ViewModel() {

    // Auto-logout is switched off while this stays false
    private val timerEnabled = false

    /**
     * The first flag is showLogoutTimerDialog and the second is navigateToLogin, matching how
     * reset and dismissTimer rebuild the state.
     */
    val state = MutableStateFlow(
        LogoutTimerUiState(
            false,
            false,
        )
    )

    val uiState: StateFlow<LogoutTimerUiState> = state.asStateFlow()

    private val timer = Timer()
    private var expiryTask: PromoRotationTask? = null
    private var loggedOut = false

    init {
        appLogger.logScreen("logouttimer_view")
        scheduleAutoLogout()
    }

    override fun onCleared() {
        expiryTask?.cancel()
        // A cancelled java.util.Timer stops its thread and rejects any later schedule call.
        timer.cancel()
    }

    fun logout() {
        if (timerEnabled && !loggedOut && isUserAuthorized.isUserAuthorised()) {
            viewModelScope.launch {
                try {
                    signOut.execute()
                    // This is set only after signOut returns, so an AuthException leaves loggedOut
                    // false and a later logout can try again.
                    loggedOut = true

                    state.update {
                        LogoutTimerUiState(
                            false,
                            true
                        )
                    }
                } catch (e: AuthException) {
                    appLogger.logError("logouttimer_view", "no message", e)
                }
            }
        }
    }

    fun scheduleAutoLogout() {
        if (timerEnabled && isUserAuthorized.isUserAuthorised() && !state.value.showLogoutTimerDialog) {
            expiryTask?.cancel()
            expiryTask = PromoRotationTask(this, 1)
            // purge removes cancelled tasks, such as the one cancelled above, from the timer's
            // queue.
            timer.purge()
            timer.schedule(expiryTask!!, 45000L)
        }
    }

    // The warning dialog closed with "continue": the session goes on and the timer starts again.
    fun reset() {
        state.update { LogoutTimerUiState(false, it.navigateToLogin) }
        scheduleAutoLogout()
    }

    // The screen has gone to sign-in after the automatic logout.
    fun dismissTimer() {
        state.update { LogoutTimerUiState(it.showLogoutTimerDialog, false) }
    }
}
