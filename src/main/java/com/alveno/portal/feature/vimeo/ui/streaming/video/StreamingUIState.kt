/*
 * Holds the streaming screen's orientation value and its live event, which is null until one is
 * loaded.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.video

import app.liveevent.LiveEventUIModel

data class StreamingUIState(
	val orientation: Int,
	val liveEvent: LiveEventUIModel?
)
