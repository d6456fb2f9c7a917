/*
 * Holds the screen orientation, which defaults to portrait, and an optional live event.
 */
package com.alveno.portal.feature.streaming.video

import android.content.res.Configuration
import app.liveevent.LiveEventUIModel

data class StreamingUiState(
    val orientation: Int = Configuration.ORIENTATION_PORTRAIT,
    val liveEvent: LiveEventUIModel? = null,
)
