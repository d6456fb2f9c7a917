/*
 * Holds the card's streaming data and any live event still waiting to be navigated to.
 */
package com.alveno.portal.feature.core.streamingsui.card

import app.document.ui.LiveEventUiModel
import app.streaming.ui.StreamingUiModel

internal data class StreamingCardUIState(
    val streaming: StreamingUiModel? = null,
    val navigateToStream: LiveEventUiModel? = null,
)
