/*
 * Holds the card's streaming data and any live event still waiting to be navigated to.
 */
package com.alveno.portal.feature.core.streamingsui.card

import app.liveevent.LiveEventUIModel
import app.streaming.ui.StreamingUiModel

data class StreamingCardUiState(
    val streaming: StreamingUiModel? = null,
    val navigateToStream: LiveEventUIModel? = null,
)
