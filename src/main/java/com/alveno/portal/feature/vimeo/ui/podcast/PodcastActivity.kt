/*
 * Hosts the podcast screen by passing an activity-scoped view model to the Compose content, where
 * a back click finishes the activity. Full-screen mode is applied in landscape, both at creation
 * and when the activity receives a configuration change.
 */
package com.alveno.portal.feature.vimeo.ui.podcast

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.alveno.portal.feature.vimeo.ui.podcast.video.PodcastViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PodcastActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * and reaches PodcastContent.
     */
    private val viewModel: PodcastViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBarsIfLandscape(resources.configuration)
        setContent {
            PodcastContent(viewModel, onBackClick = ::finish)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the landscape check with the new configuration, since creation only saw the
        // starting orientation.
        hideSystemBarsIfLandscape(newConfig)
    }

    // In landscape: hide the system bars, keep the screen on and hide the action bar.
    fun hideSystemBarsIfLandscape(config: Configuration?) {
        // Portrait, an undefined orientation or a null config all return without touching the
        // window.
        if (config?.orientation != Configuration.ORIENTATION_LANDSCAPE) return
        val window = window
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.apply {
            hide(WindowInsetsCompat.Type.systemBars())
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.hide()
    }
}
