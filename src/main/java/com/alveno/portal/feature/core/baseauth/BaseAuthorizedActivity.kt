/*
 * Restricts a screen to signed-in use by watching the view model's auth state while the activity
 * is started and reacting through overridable hooks. The initial state fires onAuthorized only
 * when isAuthorized() already holds. Any later state calls onAuthorizationChanged, which by
 * default reopens authentication through IntentLauncher. The authenticate extension shows a
 * biometric or device credential prompt when not authorized, and failed prompts are counted in
 * user preferences until the sign-in screen opens. onCreate must run before
 * openDestinationActivity, since it sets up the result launcher.
 */
package com.alveno.portal.feature.core.baseauth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.appcompat.app.AppCompatActivity
import com.alveno.portal.App
import com.alveno.portal.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import launcher.IntentLauncher
import java.util.concurrent.Executor

abstract class BaseAuthorizedActivity : AppCompatActivity() {

    /**
     * Kept public; viewModel below delegates to this same Lazy, so both reach one instance.
     */
    val viewModelLazy = viewModels<BaseAuthorizedViewModel>()
    private val viewModel: BaseAuthorizedViewModel by viewModelLazy

    /**
     * Shares its name with the Activity method, and onCreate stores that method's result here.
     * Reading it before onCreate throws, because it is lateinit.
     */
    lateinit var registerForActivityResult: ActivityResultLauncher<Intent>

    abstract fun isAuthorized(): Boolean

    /**
     * The default ignores the argument and always relaunches authentication with
     * AUTH_FLAG_IMMEDIATELY.
     */
    open fun onAuthorizationChanged(isAuthorized: Boolean) {
        launchAuthentication(AUTH_FLAG_IMMEDIATELY)
    }

    open fun onAuthorized() {

    }

    fun openDestinationActivity() {
        registerForActivityResult.launch(
            Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.authUri)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API needs registration before the activity reaches STARTED, so it
        // happens in onCreate.
        registerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Back from the sign-in screen signed in: the main screen starts afresh, signed in.
            if (result.resultCode == RESULT_OK) launchAuthentication(AUTH_FLAG_IMMEDIATELY)
        }
        lifecycleScope.launch {
            observeAuthorization()
        }
    }

    /**
     * A failed biometric or credential prompt: every third failure in a row sends the user to sign
     * in again, the others let them go on.
     */
    fun onBiometricError() {
        val prefs = viewModel.userPreferences
        // A missing value counts as 0. For example, a stored 2 gives (2 + 1) % 3 = 0, so the
        // counter resets and the sign-in screen opens, while a stored 0 gives 1 and the user goes
        // on.
        val failCount = ((prefs.getLong("biometric_fail_count") ?: 0L) + 1) % 3
        prefs.putLong("biometric_fail_count", failCount)
        if (failCount == 0L) {
            openDestinationActivity()
        } else {
            onAuthorized()
        }
    }

    companion object {

        /**
         * The two flags are 1 and 2, distinct bits that can be combined with or.
         */
        private const val AUTH_FLAG_NO_TIMEOUT = 1
        private const val AUTH_FLAG_IMMEDIATELY = 1 shl 1

        /**
         * Each flag turns its option off. With AUTH_FLAG_IMMEDIATELY (2), loadSettings = (2 and 1)
         * == 0 is true and showOnTokenExpired = (2 and 2) == 0 is false.
         */
        fun BaseAuthorizedActivity.launchAuthentication(flags: Int) {
            IntentLauncher.openActivity(
                this,
                loadSettings = (flags and AUTH_FLAG_NO_TIMEOUT) == 0,
                showOnTokenExpired = (flags and AUTH_FLAG_IMMEDIATELY) == 0,
                from = getIntent()
            )
        }

        fun BaseAuthorizedActivity.authenticate(
            onAuthenticated: Function0<Unit>
        ) {
            if (!isAuthorized()) {
                // Marks the app enabled before running the caller's action.
                val authCallback = {
                    (application as App).enabled = true
                    onAuthenticated.invoke()
                }

                val errorCallback = { onBiometricError() }

                // Biometric callbacks are delivered on the main thread
                val executor: Executor =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        // mainExecutor exists only from API 28, so older versions post to the main
                        // looper instead.
                        mainExecutor
                    else
                        Executor { Handler(mainLooper).post(it) }

                val biometricCallback = BiometricAuthCallback(errorCallback, authCallback)

                val biometricPrompt = BiometricPrompt(this, executor, biometricCallback)
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(resources.getString(R.string.core_base_auth_biometric_prompt_title))
                    .setSubtitle(resources.getString(R.string.core_base_auth_biometric_prompt_subtitle))
                    .setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_WEAK or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    )
                    .build()
                biometricPrompt.authenticate(promptInfo)
                // The caller's action runs later from the prompt callback, not here.
                return
            }

            onAuthenticated.invoke()
        }

        private suspend fun BaseAuthorizedActivity.collectAuthState() {
            // collectLatest cancels the handling of a state that is still running when a newer
            // state arrives.
            viewModel.authStateFlow.collectLatest { state ->
                when (state) {
                    AuthStateInitial -> {
                        if (isAuthorized()) {
                            onAuthorized()
                        }
                    }
                    else -> {
                        // Both branches just pass isAuthorized() through.
                        if (isAuthorized()) {
                            onAuthorizationChanged(true)
                        } else {
                            onAuthorizationChanged(false)
                        }
                    }
                }
            }
        }

        private suspend fun BaseAuthorizedActivity.observeAuthorization() {
            // Collection is cancelled on stop and restarted on the next start, so the current
            // state is handled again when the user returns to the screen.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectAuthState()
            }
        }
    }
}
