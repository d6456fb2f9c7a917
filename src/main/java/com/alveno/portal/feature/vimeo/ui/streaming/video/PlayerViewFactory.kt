/*
 * Creates a Media3 PlayerView with a black background, attaches the given ExoPlayer and starts
 * playback as soon as the view is built, then hides the controls two seconds later in the given
 * coroutine scope.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerViewFactory(
	private val context: Context,
	private val attrs: AttributeSet,
	private val player: ExoPlayer,
	private val scope: CoroutineScope
) : (Context) -> PlayerView {
	override fun invoke(context: Context): PlayerView {
		// Uses the constructor's context and attrs; the context passed to invoke is ignored.
		return PlayerView(this.context, attrs).apply {
			setBackgroundColor(Color.BLACK)
			player = this@PlayerViewFactory.player

			this@PlayerViewFactory.player.play()

			// Hide the playback controls shortly after playback starts
			scope.launch {
				delay(2000)
				hideController()
			}
		}
	}
}
