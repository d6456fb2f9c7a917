/*
 * Fills a lazy list with a document card's rows in a fixed order: an optional deadline label, a
 * summary row, a first section, a signer section when signers exist, and a closing spacer.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import app.liveevent.DocumentUIModel
import com.alveno.portal.feature.core.uicomponents.ComposableSwitchLambda
import com.alveno.portal.feature.core.uicomponents.list.SpacerItemContent

internal class DocumentListContent(
    private val documentId: Long,
    private val documentState: DocumentUIModel,
    private val summaryState: DocumentUIModel,
    private val onAction: (Any?) -> Unit,
    private val spacing: Dp
): (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        p1.run {

            // Only a positive documentId adds the label. With documentId 0 and no signers, the
            // list holds three items.
            if(documentId > 0L) item{
                DocumentLabelContent(
                    documentId,
                    0
                ).invoke()
            }
            item { ComposableSwitchLambda(summaryState, 7, documentState).invoke() }
            item { DocumentSectionItem( documentState, onAction,0).invoke() }
            if(documentState.signers.isNotEmpty()){
                item { DocumentSectionItem( documentState,onAction,1).invoke() }
            }

            item { SpacerItemContent(1, spacing).invoke() }
        }
    }
}
