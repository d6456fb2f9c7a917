/*
 * Immutable screen state. The list starts empty until the first load completes.
 */
package com.alveno.portal.feature.streaming.schedule

import app.streaming.ui.StreamingUiModel

data class ElsaniaListUIState(
    val elsaniaList: List<StreamingUiModel> = emptyList(),
)
