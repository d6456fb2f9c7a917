/*
 * Runs the sign-in screen. It draws the Compose navigation host and maps each of its three sign-in
 * buttons to one AuthMethod. Button sign-in and the returning redirect URI take the same route:
 * turn on progress, store the method in userPreferences, get the token source from the singleton
 * graph, and pass the boolean result to handleSignInResult. Any exception goes to showError, and
 * both of these paths end with the shared ChooseAuthViewModel either reset or the activity
 * finished with RESULT_OK.
 */
package com.alveno.portal.feature.auth.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.analytics.AppLogger
import com.alveno.portal.feature.auth.navigation.AuthNavHost
import com.alveno.portal.data.core.auth.DiiaIdAuthenticator
import com.alveno.portal.domain.auth.AuthException
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.di2.ServiceGraph
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.preferences.UserPreferences
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme

@AndroidEntryPoint
class AuthActivity : AuthActivityBase() {

    /**
     * One view-model instance is given to AuthNavHost and used by every sign-in path, so progress
     * set here shows up on the screen the host is drawing.
     */
    private val viewModel: ChooseAuthViewModel by viewModels()
    private var needsRefresh = false

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * The interface declares no members. Callers cast the object they get for it to ServiceGraph,
     * so that cast throws ClassCastException unless the singleton component also implements
     * ServiceGraph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AuthEntryPoint

    @Inject
    lateinit var appLogger: AppLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            PortalTheme(false, false) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(WindowInsets.systemBars.asPaddingValues())
                ) {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize(), color = MaterialTheme.colorScheme.background
                    ) {
                        AuthNavHost(
                            onIdGovUAAuthClick = {
                                signIn(AuthMethod.ID_GOV_UA)
                            },
                            onPhoneAuthClick = {
                                signIn(AuthMethod.AZURE_PHONE)
                            },
                            onEmailAuthClick = {
                                signIn(AuthMethod.AZURE_EMAIL)
                            },
                            onCloseClick = {
                                finish()
                            },
                            chooseAuthViewModel = viewModel,
                        )
                    }
                }
            }
        }

        // The redirect check runs on the intent that created the activity. A URI with any other
        // scheme or host, or no URI at all, leaves the screen idle.
        lifecycleScope.launch {
            // Обработка redirect авторизации при возврате в приложение
            intent?.data?.let { uri ->
                if (uri.scheme == "dtekauth" && uri.host == "com.alveno.portal") {
                    // Сбрасываем needsRefresh, чтобы onResume не сбросил состояние UI
                    needsRefresh = false
                    viewModel.state.update {
                        it.copy(showProgress = true)
                    }
                    // When code or state is missing, resetState is called before leaving, which
                    // clears the progress just turned on.
                    val code = uri.getQueryParameter("code") ?: run { viewModel.resetState(); return@launch }
                    val state = uri.getQueryParameter("state") ?: run { viewModel.resetState(); return@launch }

                    try {
                        // Only ID_GOV_UA is recorded on this path, because the redirect is only
                        // handed to DiiaIdAuthenticator.
                        userPreferences.putString("auth_method", AuthMethod.ID_GOV_UA.name)
                        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, AuthEntryPoint::class.java)
                        val graph = entryPoint as ServiceGraph
                        val authTokenSource = graph.authTokenSource()
                        // The safe cast turns any other token source type into false, so the flow
                        // resets instead of finishing.
                        val result = (authTokenSource as? DiiaIdAuthenticator)?.handleRedirect(
                            activity = this@AuthActivity,
                            code = code,
                            state = state
                        ) ?: false
                        handleSignInResult(result)
                    } catch (e: Exception) {
                        showError(e)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The reset runs once for each time the flag is set, because the flag is cleared straight
        // afterwards.
        if (needsRefresh) {
            viewModel.resetState()
            needsRefresh = false
        }
    }

    private fun showError(e: Exception) {
        // For an AuthException the message comes from its string resource id; for any other
        // exception it is the exception's own message. A null message shows no error, but the
        // state is still reset, so progress is never left spinning.
        val message = if (e is AuthException) {
            e.errorMessageResId?.let { this@AuthActivity.getString(it) }
        } else {
            e.message
        }
        if (message != null) {
            viewModel.showError(message)
        }
        viewModel.resetState()
    }

    private suspend fun handleSignInResult(result: Boolean) {
        if (!result) {
            viewModel.resetState()
        } else {
            // User data and the news clearing both finish before setResult, so RESULT_OK is only
            // reported after they complete without throwing. An exception in either goes to the
            // caller's catch and showError.
            viewModel.loadUserData()
            viewModel.clearAllNews.execute()
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun signIn(method: AuthMethod) {
        lifecycleScope.launch {
            try {
                // Progress is shown before the method is saved and the suspending signIn call
                // starts, so the screen stays busy while the external sign-in runs.
                viewModel.state.update { state ->
                    state.copy(showProgress = true)
                }
                userPreferences.putString("auth_method", method.name)
                val entryPoint = EntryPointAccessors.fromApplication(applicationContext, AuthEntryPoint::class.java)
                val graph = entryPoint as ServiceGraph
                val authTokenSource = graph.authTokenSource()
                // The event names the ID.GOV.UA sign-in, so only that method logs it.
                if (method == AuthMethod.ID_GOV_UA) appLogger.logConfirmationEvent("auth_click_id_gov_ua", null)
                // A false result only resets the screen, while a thrown exception also tries to
                // show a message through showError.
                val result = authTokenSource.signIn(method = method, activity = this@AuthActivity)
                handleSignInResult(result)
            } catch (e: Exception) {
                showError(e)
            }
        }
    }
}
