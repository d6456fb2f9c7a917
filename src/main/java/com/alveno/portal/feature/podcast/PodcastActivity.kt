/*
 * Hosts the podcast video screen in Compose and makes the window fullscreen whenever the device is
 * in landscape. The landscape check runs at creation against the current configuration, and again
 * on each configuration change delivered to the activity. When it applies, it hides the system
 * bars, keeps the screen on and hides the action bar. The activity-scoped view model is passed to
 * the screen, and the screen's back action finishes the activity.
 */
package com.alveno.portal.feature.podcast

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.podcast.video.PodcastScreen
import com.alveno.portal.feature.podcast.video.PodcastViewModel

class PodcastActivity  : PodcastBaseActivity() {
    /**
     * Resolved lazily on first access and kept by the framework when the activity is recreated.
     */
    private val viewModel by viewModels<PodcastViewModel>()

    // enabling full screen video in landscape orientation
    private fun setFullscreenIfLandscape(configuration: Configuration?) {
        // Any other orientation, or a null configuration, leaves the window untouched.
        if (configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            // keep the screen on and hide action bar
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            supportActionBar?.hide()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setFullscreenIfLandscape(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // detecting and hiding system bars after change orientation on startup
        setFullscreenIfLandscape(resources.configuration)
        setContent {
            PortalTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Back from the screen closes this activity.
                    PodcastScreen(
                        navigateBack = { finish() },
                        viewModel = this.viewModel
                    )
                }
            }
        }
    }
}
