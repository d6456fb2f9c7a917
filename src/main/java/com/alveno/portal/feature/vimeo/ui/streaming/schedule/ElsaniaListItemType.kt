/*
 * Maps a list index to the content type that contentType gives for the item at that index.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.schedule

import uimodel.StreamingUiModel

class ElsaniaListItemType(
  private val contentType: (StreamingUiModel) -> Any?,
  private val items: List<StreamingUiModel>
) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? = contentType(items[index])
}
