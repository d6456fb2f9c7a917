/*
 * Acts as the app's entry screen and decides where a launch goes. On create it first looks for
 * signs of a rooted device and, if any are found, shows only an error dialog. Otherwise a
 * signing-app return or a deep link with a known query parameter is forwarded at once and this
 * screen closes. Any other launch saves its link into the intent, subscribes to messaging topics
 * and waits on the view model's state. handleAuthState acts on that state, and the base class's
 * authorization callbacks also go through it.
 */
package com.alveno.portal.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alveno.portal.App
import com.alveno.portal.R
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ErrorDialogFragment
import com.alveno.portal.ui.fragment.isDiiaSign
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.launch
import launcher.IntentLauncher

@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel : SplashViewModel by viewModels()

    override fun onAuthorized() {
        handleAuthState()
    }

    override fun isAuthorized(): Boolean {
        // Reads the flag that onCreate sets from the "skipScreenLockCheck" extra, which defaults
        // to false when the extra is absent.
        return (application as App).enabled
    }

    override fun onAuthorizationChanged(isAuthorized: Boolean) {
        handleAuthState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        //check root
        val paths = arrayOf("/system/app/Superuser.apk",
                            "/sbin/su",
                            "/system/bin/su",
                            "/system/xbin/su",
                            "/data/local/xbin/su",
                            "/data/local/bin/su",
                            "/system/sd/xbin/su",
                            "/system/bin/failsafe/su",
                            "/data/local/su")

        // The three checks short-circuit: the shell command runs only if no listed path exists,
        // and the build tags are read only if the command finds nothing.
        val isRooted = paths.any { File(it).exists() } || run {
            var process: Process? = null
            try {
                // `which` prints a path only when it finds su, so any output line counts as
                // rooted. Any error, such as a missing `which` binary, counts as not rooted, and
                // finally ends the process in every case.
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                val inputStream = BufferedReader(InputStreamReader(process.inputStream))
                inputStream.readLine() != null
            } catch (_: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        } || Build.TAGS?.contains("test-keys") == true

        // When the device is rooted, nothing else in onCreate runs, so the screen stays on the
        // dialog and never navigates.
        if (isRooted) {
            val fragment = ErrorDialogFragment()
            fragment.show(supportFragmentManager, "fragmentDialog")
        } else {
            if (isDiiaSign(intent)) {
                // The signing app's return: the main screen that asked for the signature takes the link
                // (the claim's details reload), instead of a new main screen.
                startActivity(Intent(intent).setClass(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                finish()
                // The return skips all the launch handling below, because the main screen now owns
                // this link.
                return
            }
            // Only the presence of each parameter matters here; its value is left for the
            // receiving activity to read.
            val signdocId = intent.data?.getQueryParameter("signdocId") != null
            val holidayRequest = intent.data?.getQueryParameter("holidayRequest") != null
            val document = intent.data?.getQueryParameter("document") != null
            val rnScreens = intent.data?.getQueryParameter("screenId") != null

                if (signdocId || holidayRequest || document || rnScreens) {
                    // Hand deep links over to the activity that opens the requested screen
                    val openIntent = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.linkDispatcherUri)
                    // Clearing the task makes the link's screen start a fresh task instead of
                    // stacking on any screens already open.
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // All extras are copied, and the link itself is added again as a plain string
                    // under "data".
                    openIntent.putExtras(intent)
                    openIntent.putExtra("data", intent.data?.toString())
                    startActivity(openIntent)
                    finish()
            } else {

                // The link is kept as an extra on this activity's own intent, which is later
                // passed as `from` when the main screen opens.
                intent.data?.let {
                    val uri: Uri = it
                    intent.putExtra("url_data", uri.toString())
                }

                if (intent.getStringExtra("Service") != null && intent.getStringExtra("Action") !=
                    null && intent.getStringExtra("Json") != null) {

                    intent.putExtra("Title", intent.getStringExtra("Title"))
                    intent.putExtra("Service", intent.getStringExtra("Service"))
                    intent.putExtra("Action", intent.getStringExtra("Action"))
                    intent.putExtra("Json", intent.getStringExtra("Json"))
                }

                (application as App).enabled =
                    intent.getBooleanExtra("skipScreenLockCheck", false)

                val version = applicationContext.getString(R.string.version, "2.7.298259")
                // The `!!` makes a missing version view fail right away instead of later.
                val versionTextView: TextView = findViewById(R.id.version)!!
                versionTextView.text = version

                FirebaseMessaging.getInstance().apply {
                    if ("prodMaster".contains("prod")) {
                        subscribeToTopic("dtek-news")
                        subscribeToTopic("streaming_prod")
                    } else {
                        subscribeToTopic("dtek-news")
                        subscribeToTopic("streaming_test")
                    }
                }

                // The collection stops when the screen stops and restarts on return, so the
                // current state is handled again each time. For example, an emitted GoToLogin
                // falls to the else branch, and handleAuthState then opens the sign-in
                // destination. Idle does nothing.
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                        viewModel.state.collect { state ->
                            when(state) {
                                is SplashState.GoToMain -> handleAuthState()
                                SplashState.Idle -> { }
                                else -> handleAuthState()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Goes on once the start check is done: to the main screen (signed in, or as a guest), or to
     * sign-in when the stored session could not be renewed.
     */
    private fun handleAuthState() {
        when (viewModel.state.value) {
            SplashState.Idle -> Unit
            SplashState.GoToLogin -> openDestinationActivity()
            SplashState.GoToMain -> {
                // Passing this intent forwards its extras, including "url_data" and any Service,
                // Action and Json values, to the opened screen.
                IntentLauncher.openActivity(this, loadSettings = false, from = intent)
                finish()
            }
        }
    }
}
