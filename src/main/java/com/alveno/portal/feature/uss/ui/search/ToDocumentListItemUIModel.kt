/*
 * Maps a domain document list item to its UI model through AppUtils.toUiModel.
 */
package com.alveno.portal.feature.uss.ui.search

import app.liveevent.AppUtils
import com.alveno.portal.feature.uss.domain.model.DocumentListItem

fun toDocumentListItemUIModel(documentListItem: DocumentListItem) =
    AppUtils.toUiModel(documentListItem)
