/*
 * Card state; a null podcast means none has loaded yet.
 */
package com.alveno.portal.feature.core.streamingsui.podcast

import app.safeparcel.PodcastUIModel

data class PodcastCardUIState(
    val podcast: PodcastUIModel? = null,
)
