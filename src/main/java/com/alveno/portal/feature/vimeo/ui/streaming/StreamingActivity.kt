/*
 * Hides the system bars, keeps the screen awake and hands the UI to StreamingScreen. If the
 * activity handles a configuration change itself instead of being recreated, it writes only the
 * new orientation into the shared StreamingViewModel state.
 */
package com.alveno.portal.feature.vimeo.ui.streaming

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.alveno.portal.feature.vimeo.ui.streaming.video.StreamingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update

/**
 * Activity that shows a Vimeo streaming and keeps the screen on while it is open.
 */
@AndroidEntryPoint
class StreamingActivity : AppCompatActivity() {

    /**
     * viewModels() scopes the view model to this activity, so its uiState survives recreation.
     */
    private val viewModel: StreamingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // systemBars covers both the status bar and the navigation bar.
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        // The flag only holds while this window is visible, so it does not need to be cleared by
        // hand.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContent {
            StreamingScreen()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // orientation receives Configuration values such as ORIENTATION_PORTRAIT or
        // ORIENTATION_LANDSCAPE.
        super.onConfigurationChanged(newConfig)

        // Only the orientation is replaced; the rest of the state is kept.
        viewModel.uiState.update { state ->
            state.copy(orientation = newConfig.orientation)
        }
    }
}
