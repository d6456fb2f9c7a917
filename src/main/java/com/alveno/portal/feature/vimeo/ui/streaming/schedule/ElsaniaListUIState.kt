/*
 * Holds the localized streaming UI models that the view model publishes.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.schedule

import uimodel.StreamingUiModel

data class ElsaniaListUIState(
    val elsaniaList: List<StreamingUiModel>
)
