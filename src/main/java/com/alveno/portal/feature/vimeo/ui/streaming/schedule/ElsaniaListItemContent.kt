/*
 * Draws one list row as a StreamingCard with the icon hidden, passing the stored join callback
 * through unchanged.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCard
import uimodel.StreamingUiModel

class ElsaniaListItemContent(
  private val items: List<StreamingUiModel>,
  private val onJoinClick: (StreamingUiModel) -> Unit
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // The index must lie within items, or this throws IndexOutOfBoundsException.
    val streaming: StreamingUiModel = items[index]
    StreamingCard(streaming, onJoinClick, false)
  }
}
