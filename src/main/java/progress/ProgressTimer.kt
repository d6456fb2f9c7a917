package progress

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The sign-in progress indicator's state, shared app-wide: the sign-in callbacks hide it when MSAL
 * answers.
 */
class ProgressTimer {
    private val shown = MutableStateFlow(false)
    val isShown: StateFlow<Boolean> = shown.asStateFlow()

    fun hideProgressTimer() {
        shown.value = false
    }

    companion object {
        @JvmStatic
        val instance = ProgressTimer()
    }
}
