/*
 * Card state; a null podcast means none has loaded yet.
 */
package com.alveno.portal.feature.core.streamingsui.podcast

import app.streaming.ui.PodcastUiModel

data class PodcastCardUIState(
    val podcast: PodcastUiModel? = null,
)
