/*
 * Converts a domain list item into its UI model by delegating to toUiModel.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import com.alveno.portal.feature.uss.domain.model.DocumentListItem
import app.liveevent.DocumentListItemUIModel
import uimodel.toUiModel

private fun DocumentListItem.mapItem(): DocumentListItemUIModel =
    toUiModel()
