/*
 * Shows the streaming screen full-size in Compose, hides the system bars and keeps the display
 * awake. Orientation changes the activity receives are passed to a view model that outlives
 * activity recreation.
 */
package com.alveno.portal.feature.streaming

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
import com.alveno.portal.feature.streaming.video.StreamingScreen
import com.alveno.portal.feature.streaming.video.StreamingViewModel

class StreamingActivity : StreamingBaseActivity() {

    /**
     * This view model is created lazily and scoped to this activity, so the orientation callback
     * and the composed screen share one instance.
     */
    val viewModel: StreamingViewModel by viewModels()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the orientation constant, for example portrait or landscape, once the superclass
        // has handled the change.
        viewModel.setOrientation(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Immersive Mode
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Hides the status and navigation bars together.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        
        // Keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContent {
            PortalTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Going back from the screen finishes the activity.
                    StreamingScreen(navigateBack = { finish() }, viewModel = viewModel)
                }
            }
        }
    }
}
