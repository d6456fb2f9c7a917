/*
 * Holds the nearest streaming to show, if any, and a one-shot navigation target that is cleared
 * once used.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.card

import app.liveevent.LiveEventUiModel
import uimodel.StreamingUiModel

data class StreamingCardUIState(
    val streaming: StreamingUiModel?,
    val navigateToStream: LiveEventUiModel?
)
