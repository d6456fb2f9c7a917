/*
 * Plays an HLS stream in a Media3 PlayerView hosted in Compose. The ExoPlayer and its HLS media
 * source are built once, and the view's attributes are read from an XML resource opened once per
 * context. A DisposableEffect gives the player a cleanup step, and the view factory attaches
 * the player and schedules a follow-up call after two seconds.
 */
package com.alveno.portal.feature.streaming.video

import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import com.alveno.portal.feature.streaming.StreamingStyleIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.CrashReporter

@Composable
fun VideoPlayer(uri: Uri, modifier: Modifier = Modifier) {

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on context alone, so the player and its media source are reused across recompositions
    // while the context stays the same.
    val exoPlayer = remember(context) {
        val player = ExoPlayer.Builder(context).build()

        // The inner factory serves as the upstream data source that the outer factory wraps.
        val dataSourceFactory = DefaultDataSource.Factory(context, DefaultDataSource.Factory(context))
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
        player.setMediaSource(mediaSource)
        player
    }

    // PlayerView attributes are read from an XML resource
    val xmlResId = remember(context) {
        context.resources.getXml(StreamingStyleIds.streamingStyleRes).also { parser ->
            // Moves the parser onto the first start tag so that asAttributeSet exposes that tag's
            // attributes; a parse failure is only logged.
            try {
                parser.next()
                parser.nextTag()
            } catch (e: Throwable) {
                CrashReporter.logException(e)
            }
        }
    }
    DisposableEffect(xmlResId) {
        onDispose {
            xmlResId.close()
        }
    }

    val xmlAttributes: AttributeSet = Xml.asAttributeSet(xmlResId)

    exoPlayer.setPlayWhenReady(true)
    // The cleanup runs when this composable leaves composition or the player instance changes.
    DisposableEffect(exoPlayer) {
        onDispose {
            exoPlayer.release()
        }
    }

    AndroidView(modifier = modifier, factory = {
        val player: PlayerView = PlayerView(context, xmlAttributes)
        player.setBackgroundColor(Color.BLACK)
        player.setPlayer(exoPlayer)
        exoPlayer.prepare()
        coroutineScope.launch {
            // The delay runs in the composition's scope, so it is cancelled if the composable
            // leaves before two seconds pass.
            delay(2_000)
            player.hideController()
        }
        player
    })
}
